/*
 * Converts a dynamic checkout alternative payment entry, made of display, apm and flow, into
 * AlternativePayment and back. display and apm are required, and each is read by an adapter looked
 * up at construction. flow is optional and passed through as read, and unknown keys are skipped.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PODynamicCheckoutPaymentMethod_AlternativePaymentJsonAdapter(moshi: Moshi) : JsonAdapter<PODynamicCheckoutPaymentMethod.AlternativePayment>() {

    private val options = JsonReader.Options.of(
        "display", "apm", "flow",
    )

    private val displayAdapter = moshi.adapter<PODynamicCheckoutPaymentMethod.Display>(
        PODynamicCheckoutPaymentMethod.Display::class.java,
        emptySet(),
        "display",
    )

    /**
     * The JSON key "apm" lands in the configuration property. Its nested object is read by
     * whatever adapter Moshi holds for AlternativePaymentConfiguration.
     */
    private val configurationAdapter = moshi.adapter<PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration>(
        PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration::class.java,
        emptySet(),
        "configuration",
    )

    private val flowAdapter = moshi.adapter<checkout.Flow>(
        checkout.Flow::class.java,
        emptySet(),
        "flow",
    )

    override fun fromJson(reader: JsonReader): PODynamicCheckoutPaymentMethod.AlternativePayment {
        var _reader = reader
        _reader.beginObject()

        var display: PODynamicCheckoutPaymentMethod.Display? = null
        var configuration: PODynamicCheckoutPaymentMethod.AlternativePaymentConfiguration? = null
        var flow: checkout.Flow? = null

        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                0 -> display = displayAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("display", "display", _reader)
                1 -> configuration = configurationAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("configuration", "apm", _reader)
                // flow has no null check, so an explicit null or a missing key leaves it null.
                2 -> flow = flowAdapter.fromJson(_reader)
                -1 -> {
                    // An unrecognised key gives -1; skipping its name and value keeps the reader
                    // on the next key.
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"display":{...},"apm":{...}} builds an AlternativePayment with a null flow.
        // Leaving out "apm" throws missingProperty, naming configuration and apm.
        return PODynamicCheckoutPaymentMethod.AlternativePayment(
            display = display
                ?: throw Util.missingProperty("display", "display", _reader),
            configuration = configuration
                ?: throw Util.missingProperty("configuration", "apm", _reader),
            flow = flow,
        )
    }

    /**
     * A null value throws; wrap this adapter with nullSafe() to write JSON null. All three keys
     * are written in options order.
     */
    override fun toJson(writer: JsonWriter, value: PODynamicCheckoutPaymentMethod.AlternativePayment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("display")
        displayAdapter.toJson(writer, value.display)
        writer.name("apm")
        configurationAdapter.toJson(writer, value.configuration)
        writer.name("flow")
        flowAdapter.toJson(writer, value.flow)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.AlternativePayment)"
}
