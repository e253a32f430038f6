// Stand-in for the remote analytics service interface.
package app.task;

import android.os.RemoteException;

public interface MeasurementBinder {
    void setCurrentScreen(long id, String name, String className, String packageName) throws RemoteException;
}
