/*
 * DeviceNameFormatter subtype with no members of its own but one shared static INSTANCE.
 */
package telemetry;

import app.device.format.DeviceNameFormatter;

public final class ResumeEvent extends DeviceNameFormatter {
    public static final ResumeEvent INSTANCE = new ResumeEvent();
}
