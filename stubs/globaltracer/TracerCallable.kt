// Stand-in for the Datadog Android SDK (not served here; the app calls it under renamed packages
// from datadog.DatadogService): the callable that hands the tracer to the global tracer. Only the members DatadogService calls; nothing is sent.
package globaltracer

import io.opentracing.Tracer
import java.util.concurrent.Callable

class TracerCallable(val kind: Int, private val tracer: Tracer) : Callable<Tracer> {
    override fun call(): Tracer = tracer
}
