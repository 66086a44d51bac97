/*
 * Reads and writes a card customer token payment method as a JSON object with a "display" entry
 * and a "card_customer_token" entry. The body of each entry is passed to the adapter Moshi
 * supplies for that entry's type. Reading collects both values in any key order and builds the
 * model only after the object is closed, so a missing key fails once the whole object has been
 * consumed. Writing emits the same two keys in a fixed order.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

public class PODynamicCheckoutPaymentMethod_CardCustomerTokenJsonAdapter(moshi: Moshi) : JsonAdapter<Any>() {

    /**
     * Index order matters here: selectName returns 0 for "display" and 1 for
     * "card_customer_token", and the branches in fromJson depend on those numbers.
     */
    @JvmField
    val options: Options = Options.of(
        "display",
        "card_customer_token",
    )

    @JvmField
    val displayAdapter: JsonAdapter<PODynamicCheckoutPaymentMethod.Display> =
        moshi.adapter(PODynamicCheckoutPaymentMethod.Display::class.java, emptySet(), "display")

    @JvmField
    val configurationAdapter:
        JsonAdapter<PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration> =
        moshi.adapter(
            PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration::class.java,
            emptySet(),
            "configuration"
        )

    override fun fromJson(reader: JsonReader): Any {
        var display: PODynamicCheckoutPaymentMethod.Display? = null
        var configuration: PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> display = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "display", "display", reader
                )
                1 -> configuration = configurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "configuration", "card_customer_token", reader
                )
                else -> {
                    // Unknown keys give -1. Skipping both the name and the value leaves the reader
                    // on the next entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PODynamicCheckoutPaymentMethod.CardCustomerToken(
            display = display ?: throw Util.missingProperty(
                "display", "display", reader
            ),
            configuration = configuration ?: throw Util.missingProperty(
                "configuration", "card_customer_token", reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        val value_ = value as PODynamicCheckoutPaymentMethod.CardCustomerToken
        writer.beginObject()
        writer.name("display")
        displayAdapter.toJson(writer, value_.display)
        writer.name("card_customer_token")
        configurationAdapter.toJson(writer, value_.configuration)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.CardCustomerToken)"
}
