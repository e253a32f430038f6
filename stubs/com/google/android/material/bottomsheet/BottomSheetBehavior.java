// Stand-in for Material's BottomSheetBehavior (only held as a type).
package com.google.android.material.bottomsheet;

public class BottomSheetBehavior {
}
