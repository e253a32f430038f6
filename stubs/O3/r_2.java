// Stand-in for Firestore's GeoPoint.
package O3;

public final class r_2 {
    public final double a;
    public final double b;

    /**
     * There is no range check, unlike Firestore's GeoPoint, which throws for a latitude outside
     * ±90 or a longitude outside ±180.
     */
    public r_2(double latitude, double longitude) {
        this.a = latitude;
        this.b = longitude;
    }
}
