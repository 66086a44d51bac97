/*
 * Maps an IBinder to a CustomTabsService: null yields null, a local object registered under
 * DESCRIPTOR that implements the interface is returned as is, and any other binder is wrapped in a
 * new CustomTabsServiceProxy.
 */
package app.customtabs2;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceStub extends Binder implements CustomTabsService {
    public static CustomTabsService asInterface(IBinder iBinder) {
        IInterface queryLocalInterface;
        if (iBinder == null) {
            return null;
        }
        if (iBinder != null && (queryLocalInterface = iBinder.queryLocalInterface(CustomTabsService.DESCRIPTOR)) != null && (queryLocalInterface instanceof CustomTabsService)) {
            return (CustomTabsService) queryLocalInterface;
        }
        CustomTabsServiceProxy customTabsServiceProxy = new CustomTabsServiceProxy();
        customTabsServiceProxy.remote = iBinder;
        return customTabsServiceProxy;
    }
}
