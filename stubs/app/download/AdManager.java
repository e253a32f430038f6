// Stand-in for AgentWeb's downloader entry point: keeps the application context.
package app.download;

import android.content.Context;

public final class AdManager {
    public static Context appContext;
    private static AdManager instance;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            appContext = context.getApplicationContext();
            instance = new AdManager();
        }
        return instance;
    }
}
