/*
 * Source of SystemInfo snapshots that is given an Android Context through initialize.
 */
package app.device2;

import android.content.Context;

public interface SystemInfoProvider {

   public void initialize(Context context);

   public SystemInfo getSystemInfo();
}
