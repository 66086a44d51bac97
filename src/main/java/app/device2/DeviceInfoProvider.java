/*
 * Exposes DeviceInfoHolder.INSTANCE as a constant to every implementing class.
 */
package app.device2;

public interface DeviceInfoProvider {

    DeviceInfoHolder INSTANCE = DeviceInfoHolder.INSTANCE;
}
