// Stand-in for an ad loader: its service keeps the requests handed to it.
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import app.adrequest.AdRequestParcels;

import java.util.ArrayList;
import java.util.List;

public final class AdRequestLoader {
    public interface Service {
        void zzg(AdRequestParcels request) throws RemoteException;
    }

    public final Context context;
    public final List<AdRequestParcels> loaded = new ArrayList<>();
    public Service loaderService = loaded::add;

    public AdRequestLoader(Context context) {
        this.context = context;
    }
}
