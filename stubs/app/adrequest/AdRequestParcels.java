// Stand-in for an ad request parcel: the request with the calling package.
package app.adrequest;

import android.content.Context;

public final class AdRequestParcels {
    public final String packageName;
    public final AdRequestData data;

    private AdRequestParcels(String packageName, AdRequestData data) {
        this.packageName = packageName;
        this.data = data;
    }

    public static AdRequestParcels from(Context context, AdRequestData data) {
        return new AdRequestParcels(context.getPackageName(), data);
    }
}
