/*
 * Captures the device's SDK level once, when the class first loads, into a shared BuildInfo; later
 * reads see that same object.
 */
package app.device2;

import android.os.Build;

public final class DeviceInfoHolder {

   public static final DeviceInfoHolder INSTANCE;
   public static final BuildInfo deviceInfo;

   static {
      INSTANCE = new DeviceInfoHolder();
      BuildInfo info = new BuildInfo();
      info.sdkVersion = Build.VERSION.SDK_INT;
      deviceInfo = info;
   }
}
