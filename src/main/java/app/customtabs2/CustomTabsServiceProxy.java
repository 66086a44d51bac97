/*
 * Client-side proxy that sends calls through the IBinder in remote, which
 * CustomTabsServiceStub.asInterface sets.
 */
package app.customtabs2;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder remote;

    public final boolean warmup() throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            // Writes the token and a long 0, makes blocking call code 2, rethrows any remote
            // exception, then reads an int where nonzero means true.
            obtain.writeInterfaceToken(CustomTabsService.DESCRIPTOR);
            obtain.writeLong(0L);
            this.remote.transact(2, obtain, obtain2, 0);
            obtain2.readException();
            return obtain2.readInt() != 0;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.remote;
    }
}
