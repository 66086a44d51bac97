/*
 * Binder interface whose descriptor string is built by replacing each '$' with '.'.
 */
package support.sidechannel;

import android.os.IInterface;

public interface NotificationSideChannel extends IInterface {
    static final String DESCRIPTOR = "android$support$v4$app$INotificationSideChannel".replace('$', '.');
}
