/*
 * Device data holder; DeviceInfoHolder fills sdkVersion from the running Android version.
 */
package app.device2;

public final class BuildInfo implements DeviceInfoProvider {

   public int sdkVersion;
}
