package datadog

import app.logging.EventSink
import app.logging.util.LogParameters
import io.opentracing.Span
import io.opentracing.util.GlobalTracer
import logging.EventLevel
import java.util.concurrent.ConcurrentHashMap

/**
 * DatadogService's event sink for traced steps: a TRACE event starts a span under its name on the
 * global tracer, with the event's attributes as tags, and the message under the same name finishes
 * it. A message without a started span is dropped.
 */
class ButtonVariation : EventSink {
    private val spans = ConcurrentHashMap<String, Span>()

    override fun recordEvent(event: String, scenario: EventLevel, params: LogParameters) {
        val builder = GlobalTracer.get().buildSpan(event)
        params.attributes.forEach { (key, value) -> builder.withTag(key, value.toString()) }
        spans.put(event, builder.start())?.finish()
    }

    override fun recordMessage(message: String) {
        spans.remove(message)?.finish()
    }
}
