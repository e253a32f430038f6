// Stand-in for the LatLng message: latitude and longitude.
package v4;

import com.google.protobuf.D_2;

public final class b_2 {
    public double latitude;
    public double longitude;

    public static D_2 B() {
        return new D_2(new b_2());
    }

    public static void w(b_2 l, double latitude) {
        l.latitude = latitude;
    }

    public static void x(b_2 l, double longitude) {
        l.longitude = longitude;
    }
}
