// Stand-in for Material's CornerTreatment: a rounded corner.
package com.google.android.material.shape;

public class CornerTreatment {
}
