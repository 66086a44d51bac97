/*
 * Promotes a service to the foreground with an explicit service type through the three-argument
 * startForeground, which needs API 29 or newer.
 */
package foreground;

import android.app.Notification;
import android.app.Service;

public abstract class ForegroundCompat29 {

    public static void startForegroundWithType(
            Service service, int startId, Notification notification,
            int foregroundServiceType) {
        service.startForeground(startId, notification, foregroundServiceType);
    }
}
