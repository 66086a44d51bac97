/*
 * DeviceNameFormatter subtype declaring no state, shared as one INSTANCE made at class load.
 */
package telemetry;

import app.device.format.DeviceNameFormatter;

public final class IdleEvent extends DeviceNameFormatter {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
