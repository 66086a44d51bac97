package app.device.format;

/**
 * Common base of the telemetry action and lifecycle events (frustration, idle, pause, resume, stop)
 * that TelemetryListener's logError and logAction take; it has no members of its own.
 */
public abstract class DeviceNameFormatter {
}
