/*
 * Contract for a telemetry sink that is also a RegistryEntry: implementers log custom, error,
 * action, failure and parameterized events and durations, take raw records and timings, and handle
 * flush, clear and reset.
 */
package telemetry;

import app.device.format.DeviceNameFormatter;
import telemetry.core.HttpMethod;
import telemetry.core.RegistryEntry;
import telemetry.core.TelemetryKind;
import telemetry.core.TelemetrySource;
import telemetry.event.TelemetryEvent;
import telemetry.key.TelemetryKey;
import telemetry.timing.TimingInfo;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.P_2;

public interface TelemetryListener
        extends
            RegistryEntry {
    void flush();

    void logCustom(
            TelemetryKey eventName, HttpMethod main_Activity, String global_Settings, Map data);

    /**
     * The long comes first and the event name second, the reverse of logAction's name-then-value
     * order.
     */
    void logDuration(long off, String eventName);

    void logError(String message, DeviceNameFormatter throwable);

    /**
     * FrustrationAction, IdleEvent, PauseEvent, ResumeEvent and StopEvent all extend
     * DeviceNameFormatter, so each fits this action parameter.
     */
    void logAction(String name, DeviceNameFormatter action);

    void logEvent(TelemetryKey eventType, String message, TelemetrySource data, Throwable errors, P_2 options);

    void logEventWithParams(TelemetryKey eventType, Integer severity, Long category, TelemetryKind status, LinkedHashMap params);

    void logFailure(String errorId, TelemetrySource severity, Throwable category, List exception);

    void clear();

    void onEvent(TelemetryEvent telemetryEvent);

    void record(Object value);

    void logTiming(Object object, TimingInfo timingInfo);

    void onReset();
}
