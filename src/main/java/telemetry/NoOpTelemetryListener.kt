/*
 * Implements TelemetryListener with every method doing nothing, so callers can hold a listener
 * whose calls have no effect. Events, errors, counts, spans, requests, view tracking and flushes
 * are all dropped. The two methods that return values give an empty map and null.
 */
package telemetry

import monitoring.HttpMethod
import monitoring.TelemetryContext
import monitoring.TelemetryKind
import monitoring.TelemetrySource
import monitoring.TelemetryType
import timing.TimingInfo
import keys.TelemetryKey
import kotlin.collections.P_2
import reporting.TelemetryEvent
import devices.DeviceNameFormatter

class NoOpTelemetryListener : TelemetryListener {
    /**
     * Returns no attributes, so merging these into a report adds nothing.
     */
    override fun attributes(): Map<String, String> = emptyMap()

    override fun addEvent(key: Any, name: String, attributes: Map<String, String>) {}

    /**
     * Null is the only answer, so callers need a path for a missing context.
     */
    override fun context(): TelemetryContext? = null

    override fun record(telemetryEvent: TelemetryEvent) {}

    override fun recordAttributes(type: TelemetryType, map: LinkedHashMap<String, Any?>) {}

    /**
     * Nothing is ever buffered, so flush has no work to do and returns at once.
     */
    override fun flush() {}

    /**
     * The throwable is accepted and discarded; nothing is rethrown or logged.
     */
    override fun recordError(key: TelemetryKey, message: String,
        source: TelemetrySource, throwable: Throwable,
        attributes: P_2) {
    }

    override fun logError(message: String, source: TelemetrySource, e: Throwable?, attributes: Map<String, String>) {}

    override fun recordCount(
        key: TelemetryKey,
        integer: Int?,
        long: Long?,
        kind: TelemetryKind,
        attributes: LinkedHashMap<String, Any?>
    ) {
    }

    override fun recordSpan(type: TelemetryType, name: String, attributes: Map<String, Any>) {}

    override fun trackView(viewId: String, event: DeviceNameFormatter) {}

    override fun untrackView(viewId: String, event: DeviceNameFormatter) {}

    override fun startRequest(key: TelemetryKey, method: HttpMethod, url: String, attributes: Map<String, Any>) {}

    override fun recordTarget(l: Long, target: String) {}

    override fun startSpan(key: String, kind: TelemetryKind, attributes: P_2) {}

    override fun recordTiming(key: Any, timing: TimingInfo) {}

    override fun logMessage(
        message: String,
        source: TelemetrySource,
        s: String?,
        attributes: Map<String, Any?>
    ) {
    }

    override fun finishRequest(
        key: String,
        method: HttpMethod,
        url: String,
        attributes: LinkedHashMap<String, Any>
    ) {
    }

    override fun recordMetrics(
        type: TelemetryType,
        map: LinkedHashMap<String, Any?>
    ) {
    }

    /**
     * The thread snapshots passed here are neither read nor kept.
     */
    override fun recordThreads(
        message: String,
        source: TelemetrySource,
        throwable: Throwable,
        threads: List<ThreadSnapShot>
    ) {
    }

    /**
     * remove, reset and clear have no state to drop, so calling them in any order has no effect.
     */
    override fun remove(key: Any) {}

    override fun reset() {}

    override fun clear() {}

    /**
     * Ending a span that was never started is harmless here, since startSpan records nothing
     * either.
     */
    override fun endSpan(key: Any, attributes: Map<String, String?>) {}
}
