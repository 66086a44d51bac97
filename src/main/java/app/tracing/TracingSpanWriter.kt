/*
 * Writes traced spans through the SDK's tracing feature; close has nothing to release.
 */
package app.tracing

import app.actions.AddressFormResult
import app.tasks.MarketsConfig
import app.tracing.writer.SpanWriter
import com.bumptech.glide.c_2

internal class TracingSpanWriter(
    private val sdkCore: app.sdk.SdkCore,
    private val ddSpanToSpanEventMapper: app.tracing.event.SpanToSpanEventMapper,
    private val eventMapper: MarketsConfig,
    private val serializer: app.tracing.event.Serializer,
    private val internalLogger: app.logging.InternalLogger,
) : SpanWriter {
    override fun writeSpans(spans: ArrayList<*>) {
        // If no "tracing" feature is registered, the method returns and the spans are not written.
        val scope = sdkCore.getFeature("tracing") ?: return
        // Passes the feature scope and a wrapper of the spans and this writer to c_2.q0.
        c_2.q0(scope, AddressFormResult(spans, 5, this))
    }

    override fun close() {}
}
