/*
 * Binder interface; DESCRIPTOR is computed at class load by replacing '$' with '.'.
 */
package app.customtabs2;

import android.os.IInterface;

public interface CustomTabsService extends IInterface {
    public static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
