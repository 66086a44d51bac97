/*
 * Holds a binder reference, null until assigned, and returns it from asBinder.
 */
package support.sidechannel;

import android.os.IBinder;

public final class NotificationSideChannelProxy implements NotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
