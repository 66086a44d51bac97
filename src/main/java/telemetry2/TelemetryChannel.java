package telemetry2;

/**
 * Two channels a telemetry delivery can be reported on.
 */
public enum TelemetryChannel {
    RUM,
    LOGS
}
