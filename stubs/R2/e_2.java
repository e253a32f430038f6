// Stand-in for Material's EdgeTreatment: a straight edge.
package R2;

public class e_2 {
    public e_2(int unused) {
    }
}
