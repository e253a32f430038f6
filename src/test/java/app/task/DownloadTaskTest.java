/*
 * Tests download handling in a WevAgentActivity, whose WebView download listener is a
 * PermissionRequest. While storage permissions are requested, it parks an AdConfig per URL in
 * configs. On the answer it either starts the config into started or drops it. When the
 * permissions are already held, a download starts at once. Helpers open the page, fetch the
 * listener, start a download and feed the user's answer back.
 */
package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import app.download.AdConfig;
import app.permission.PermissionRequest;

import com.welbevan.afsdk.R;
import com.welbevan.afsdk.ui.WevAgentActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    private static final String URL = "https://example.com/app.apk";
    private static final String REPORT = "https://example.com/report.pdf";

    private static WevAgentActivity page() {
        // The activity is given a "url" extra to load.
        return Robolectric.buildActivity(WevAgentActivity.class, new Intent().putExtra("url", "https://example.com/")).setup().get();
    }

    private static PermissionRequest downloads(Activity activity) {
        WebView webView = activity.findViewById(R.id.webView);
        return (PermissionRequest) shadowOf(webView).getDownloadListener();
    }

    private static void download(PermissionRequest request, String url) {
        request.onDownloadStart(url, "agent", "attachment", "application/octet-stream", 10L);
        // Idling runs what the listener posted to the main looper, including the permission
        // request, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // the user's answer to the activity's permission request
    private static void answer(Activity activity, int result) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The same result is given for every requested permission, under the request code the
        // activity used.
        int[] results = new int[asked.requestedPermissions.length];
        Arrays.fill(results, result);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    @Test
    public void downloadWaitsForItsPermissionsAndProceedsAtOnceWhenNoneIsMissing() {
        WevAgentActivity denied = page();
        PermissionRequest request = downloads(denied);
        // A fresh Robolectric app holds neither storage permission, so the download waits and its
        // config is kept by URL.
        download(request, REPORT);
        assertTrue(request.started.isEmpty());
        assertTrue(request.configs.containsKey(REPORT));
        // Denial drops the pending config without starting anything.
        answer(denied, PackageManager.PERMISSION_DENIED);
        assertTrue(request.started.isEmpty());
        assertFalse(request.configs.containsKey(REPORT));

        WevAgentActivity granted = page();
        request = downloads(granted);
        download(request, REPORT);
        // Granting starts exactly the waiting download.
        answer(granted, PackageManager.PERMISSION_GRANTED);
        assertEquals(1, request.started.size());
        assertEquals(REPORT, request.started.get(0).url);

        // With both storage permissions already held, the next download starts immediately with
        // enabled and autoOpen set, and it leaves no pending config.
        shadowOf(granted.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        download(request, URL);
        assertEquals(2, request.started.size());
        AdConfig config = request.started.get(1);
        assertEquals(URL, config.url);
        assertTrue(config.enabled && config.autoOpen);
        assertTrue(request.configs.isEmpty());
    }
}
