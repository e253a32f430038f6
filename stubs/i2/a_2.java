// Stand-in for Material's CornerTreatment: a rounded corner.
package i2;

public class a_2 {
}
