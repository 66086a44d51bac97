/*
 * Binder base for the side-channel interface, exposing a transactionCode constant of 0.
 */
package support.sidechannel;

import android.os.Binder;

public abstract class NotificationSideChannelStub extends Binder implements NotificationSideChannel {
    public static final int transactionCode = 0;
}
