// Stand-in for the analytics wrapper's result callback.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface zzdi {
    void zza(Bundle result) throws RemoteException;
}
