// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the tracer builder. Only the members DatadogService calls; nothing is sent.
package tracing

import core.FeatureCore
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class TracerBuilder(private val core: FeatureCore) {
    /** The tracer; the stand-in sends no traces, so it is the OpenTracing no-op tracer. */
    fun build(): Tracer = NoopTracerFactory.create()
}
