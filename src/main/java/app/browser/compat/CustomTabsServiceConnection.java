/*
 * Turns a platform service binding into a callback. When the bound service connects, its binder
 * goes through CustomTabsServiceStub.asInterface, is wrapped in a DeviceNamesWrapper and is passed
 * to the subclass's onTabsConnected. The applicationContext field must be assigned before the
 * connection arrives.
 */
package app.browser.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.customtabs2.CustomTabsServiceStub;
import devicesnames.DeviceNamesWrapper;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public Context applicationContext;

    public abstract void onTabsConnected(ComponentName componentName, DeviceNamesWrapper deviceNamesWrapper);

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // A null context means binding began before the field was set; throwing here means
        // onTabsConnected never runs.
        if (this.applicationContext == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        onTabsConnected(componentName, new DeviceNamesWrapper(CustomTabsServiceStub.asInterface(iBinder)));
    }
}
