/*
 * Runnable that promotes a SystemForegroundService to the foreground with the captured id,
 * notification and type, choosing the call by API level. From API 31 failures are caught and
 * logged. On API 29 and 30 the typed call may throw, and below 29 the type is dropped.
 */
package foreground;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

import androidx.work.impl.foreground.SystemForegroundService;

public final class ForegroundStartTask implements Runnable {

    public final SystemForegroundService service;

    /**
     * Passed as the notification id argument of startForeground.
     */
    public final int startId;

    public final Notification notification;

    public final int foregroundServiceType;

    public ForegroundStartTask(SystemForegroundService service, int startId,
            Notification notification, int foregroundServiceType) {
        this.service = service;
        this.startId = startId;
        this.notification = notification;
        this.foregroundServiceType = foregroundServiceType;
    }

    @Override
    public final void run() {
        int sdkInt = Build.VERSION.SDK_INT;
        Service service = this.service;
        if (sdkInt >= Build.VERSION_CODES.S) {
            ForegroundCompat31.startForegroundGuarded(
                    service, startId, notification, foregroundServiceType);
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            ForegroundCompat29.startForegroundWithType(
                    service, startId, notification, foregroundServiceType);
        } else {
            // Before API 29 startForeground takes no type, so foregroundServiceType is ignored
            // here.
            service.startForeground(startId, notification);
        }
    }
}
