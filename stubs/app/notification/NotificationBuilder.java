// Stand-in for a notification builder: puts its title, progress and intent on one Notification.
package app.notification;

import android.app.Notification;
import android.app.PendingIntent;

public final class NotificationBuilder {
    public final Notification notification = new Notification();
    public CharSequence title;
    public int progressMax;
    public int progress;
    public boolean indeterminate;
    public PendingIntent contentIntent;

    public NotificationBuilder setContentTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /**
     * Fills and returns the same Notification on every call, while the library's builder makes a
     * new one each time.
     */
    public Notification build() {
        notification.contentIntent = contentIntent;
        notification.extras.putCharSequence(Notification.EXTRA_TITLE, title);
        notification.extras.putInt(Notification.EXTRA_PROGRESS, progress);
        notification.extras.putInt(Notification.EXTRA_PROGRESS_MAX, progressMax);
        notification.extras.putBoolean(Notification.EXTRA_PROGRESS_INDETERMINATE, indeterminate);
        return notification;
    }
}
