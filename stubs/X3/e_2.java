// Stand-in for the Realtime Database logger: writes to the Android log.
package X3;

import android.util.Log;

public final class e_2 {
    // whether debug messages are logged
    public boolean Z() {
        return Log.isLoggable("RepoOperation", Log.DEBUG);
    }

    public void debug(String message, Throwable error, Object... args) {
        Log.d("RepoOperation", message, error);
    }
}
