/*
 * Promotes a service to the foreground with a type on API 31 and newer, where the system may
 * refuse the request. Refusals are logged as warnings under the SystemFgService tag instead of
 * propagating.
 */
package foreground;

import androidx.work.Logger;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.Service;
import android.util.Log;

import androidx.work.impl.foreground.SystemForegroundService;

public abstract class ForegroundCompat31 {

    public static void startForegroundGuarded(
            Service service, int startId, Notification notification,
            int foregroundServiceType) {
        // Both a start-not-allowed refusal and a SecurityException are swallowed, so the service
        // stays in the background and the caller gets no signal of failure.
        try {
            service.startForeground(startId, notification, foregroundServiceType);
        } catch (ForegroundServiceStartNotAllowedException e) {
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            // Logged at warning level
            logger.warning(tag, "Unable to start foreground service", e);
        } catch (SecurityException e) {
            Logger logger = Logger.get();
            String tag = Logger.tagWithPrefix("SystemFgService");
            logger.warning(tag, "Unable to start foreground service", e);
        }
    }
}
