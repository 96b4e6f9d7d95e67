// Stand-in for AndroidX WorkManager: the foreground service's notification manager.
package androidx.work.impl.foreground;

import android.app.NotificationManager;
import android.content.Context;

public class SystemForegroundService {
    /** Posts the service's notifications. */
    public final NotificationManager notificationManager;

    public SystemForegroundService(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
