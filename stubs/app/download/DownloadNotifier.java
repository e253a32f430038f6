// Stand-in for AgentWeb's download notification: publishes its builder's notification.
package app.download;

import android.app.NotificationManager;
import android.content.Context;

import app.notification.NotificationBuilder;

public final class DownloadNotifier {
    public final Context context;
    public final int notificationId;
    public final AdConfig task;
    public NotificationBuilder builder = new NotificationBuilder();

    public DownloadNotifier(Context context, int notificationId, AdConfig task) {
        this.context = context;
        this.notificationId = notificationId;
        this.task = task;
    }

    // Starts the notification over, dropping the progress and intent of the running download.
    public static void resetNotification(DownloadNotifier notifier) {
        notifier.builder = new NotificationBuilder();
    }

    public void publish() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, builder.build());
    }
}
