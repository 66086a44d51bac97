/*
 * Maps each TelemetryChannel ordinal to a fixed case number, RUM to 1 and LOGS to 2. A
 * NoSuchFieldError for a missing constant is caught, leaving that slot 0.
 */
package telemetry2;

public abstract class TelemetrySwitchMap {
    public static final int[] $SwitchMap$telemetry2$TelemetryChannel;

    static {
        int[] is = new int[TelemetryChannel.values().length];
        try {
            is[TelemetryChannel.RUM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TelemetryChannel.LOGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$telemetry2$TelemetryChannel = is;
    }
}
