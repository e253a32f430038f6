// Stand-in for AgentWeb's download listener: keeps each url's settings until its download starts.
package app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.webkit.DownloadListener;

import app.download.AdConfig;
import app.task.DispatchTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PermissionRequest implements DownloadListener {
    public Context context;
    public WeakReference activityRef;
    public WeakReference handleRef;
    public Map configs;
    public boolean available;
    public String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    // downloads started, in order
    public final List<AdConfig> started = new ArrayList<>();

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        new Handler(Looper.getMainLooper()).post(new DispatchTask(this, url, userAgent, contentDisposition, mimeType, contentLength));
    }

    public ArrayList missingPermissions() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    public void proceed(String url) {
        // Records the url's settings as started instead of running a download.
        started.add(((app.download.AdConfigBuilder) configs.remove(url)).config);
    }
}
