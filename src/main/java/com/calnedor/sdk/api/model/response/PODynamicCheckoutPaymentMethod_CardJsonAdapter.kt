/*
 * Converts a card payment method to and from a JSON object holding "display" and "card", where the
 * "card" key carries the card configuration. Both entries are required and must not be null. Keys
 * may arrive in any order, and unknown keys are ignored. Writing casts the value to the card
 * model, so passing any other type ends in a ClassCastException before anything is written.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class PODynamicCheckoutPaymentMethod_CardJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    @JvmField
    val options: Options = Options.of(
        "display",
        "card",
    )

    @JvmField
    val displayAdapter: JsonAdapter<PODynamicCheckoutPaymentMethod.Display> =
        moshi.adapter(PODynamicCheckoutPaymentMethod.Display::class.java, emptySet(), "display")

    /**
     * The adapter is looked up with the property name "configuration", while the JSON key is
     * "card". Error messages from fromJson name both.
     */
    @JvmField
    val configurationAdapter: JsonAdapter<PODynamicCheckoutPaymentMethod.CardConfiguration> =
        moshi.adapter(
            PODynamicCheckoutPaymentMethod.CardConfiguration::class.java,
            emptySet(),
            "configuration"
        )

    override fun fromJson(reader: JsonReader): Any {
        var display: PODynamicCheckoutPaymentMethod.Display? = null
        var configuration: PODynamicCheckoutPaymentMethod.CardConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Each key is checked as it is read: a key that is present with a JSON null throws at
            // once. This is a different error from the missing-key error raised after the loop.
            when (reader.selectName(options)) {
                0 -> display = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "display", "display", reader
                )
                1 -> configuration = configurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "configuration", "card", reader
                )
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction waits until after endObject. For example, an input holding only {"display":
        // {...}} fails here with a missing "configuration" (key "card") rather than earlier.
        return PODynamicCheckoutPaymentMethod.Card(
            display = display ?: throw Util.missingProperty(
                "display", "display", reader
            ),
            configuration = configuration ?: throw Util.missingProperty(
                "configuration", "card", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value as PODynamicCheckoutPaymentMethod.Card
        writer.beginObject()
        writer.name("display")
        displayAdapter.toJson(writer, value_.display)
        writer.name("card")
        configurationAdapter.toJson(writer, value_.configuration)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.Card)"
}
