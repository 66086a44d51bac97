/*
 * DeviceNameFormatter subtype whose public INSTANCE is created once at class initialization.
 */
package telemetry;

import app.device.format.DeviceNameFormatter;

public final class StopEvent extends DeviceNameFormatter {
    public static final StopEvent INSTANCE = new StopEvent();
}
