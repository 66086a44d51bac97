/*
 * Declares no fields beyond INSTANCE, the shared copy made when the class loads.
 */
package telemetry;

import app.device.format.DeviceNameFormatter;

public final class PauseEvent extends DeviceNameFormatter {
    public static final PauseEvent INSTANCE = new PauseEvent();
}
