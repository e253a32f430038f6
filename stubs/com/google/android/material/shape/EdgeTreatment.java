// Stand-in for Material's EdgeTreatment: a straight edge.
package com.google.android.material.shape;

public class EdgeTreatment {
}
