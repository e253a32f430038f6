/*
 * Empty interface: it declares no methods or constants, so implementers owe nothing.
 */
package com.welbevan.afsdk.fragemtn;

public interface FragmentMarker {
}
