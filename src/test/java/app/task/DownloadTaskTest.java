package app.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import app.download.AdConfig;
import app.permission.PermissionRequest;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    private static final String URL = "https://example.com/app.apk";

    @Test
    public void downloadProceedsAtOnceOnlyWhenNoPermissionIsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionRequest request = new PermissionRequest();
        request.context = activity.getApplicationContext();
        request.activityRef = new WeakReference<>(activity);
        request.configs = new HashMap<>();

        new DispatchTask(request, URL, "agent", "attachment", "application/octet-stream", 10L).run();
        assertTrue(request.started.isEmpty());
        assertTrue(request.configs.containsKey(URL));

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        new DispatchTask(request, URL, "agent", "attachment", "application/octet-stream", 10L).run();
        assertEquals(1, request.started.size());
        AdConfig config = request.started.get(0);
        assertEquals(URL, config.url);
        assertTrue(config.enabled && config.autoOpen);
    }
}
