/*
 * Converts a dynamic checkout entry made of a display object and an apm_customer_token object into
 * AlternativePaymentCustomerToken and back. Each part is delegated to an adapter looked up from
 * Moshi at construction. Both parts are required, so a null value or a missing key throws.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PODynamicCheckoutPaymentMethod_AlternativePaymentCustomerTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PODynamicCheckoutPaymentMethod.AlternativePaymentCustomerToken>() {

    private val options = JsonReader.Options.of(
        "display", "apm_customer_token",
    )

    private val displayAdapter = moshi.adapter<PODynamicCheckoutPaymentMethod.Display>(
        PODynamicCheckoutPaymentMethod.Display::class.java,
        emptySet(),
        "display",
    )

    /**
     * This adapter reads the JSON key apm_customer_token into the configuration property. Because
     * the key and the property have different names, error messages report both.
     */
    private val configurationAdapter = moshi.adapter<PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration>(
        PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration::class.java,
        emptySet(),
        "configuration",
    )

    override fun fromJson(reader: JsonReader): PODynamicCheckoutPaymentMethod.AlternativePaymentCustomerToken {
        var _reader = reader
        _reader.beginObject()

        var display: PODynamicCheckoutPaymentMethod.Display? = null
        var configuration: PODynamicCheckoutPaymentMethod.CustomerTokenConfiguration? = null

        while (_reader.hasNext()) {
            // selectName gives 0 for "display" and 1 for "apm_customer_token". Any other key gives
            // -1 and is skipped, name and value together.
            when (_reader.selectName(options)) {
                0 -> display = displayAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("display", "display", _reader)
                1 -> configuration = configurationAdapter.fromJson(_reader)
                    ?: throw Util.unexpectedNull("configuration", "apm_customer_token", _reader)
                -1 -> {
                    _reader.skipName()
                    _reader.skipValue()
                }
            }
        }
        _reader.endObject()
        // Example: {"display":{...}} on its own gets through the loop, then throws missingProperty
        // for configuration, naming apm_customer_token.
        return PODynamicCheckoutPaymentMethod.AlternativePaymentCustomerToken(
            display = display
                ?: throw Util.missingProperty("display", "display", _reader),
            configuration = configuration
                ?: throw Util.missingProperty("configuration", "apm_customer_token", _reader),
        )
    }

    /**
     * A null value throws rather than writing JSON null. The keys are written in the same order as
     * options, each through the adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value: PODynamicCheckoutPaymentMethod.AlternativePaymentCustomerToken?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("display")
        displayAdapter.toJson(writer, value.display)
        writer.name("apm_customer_token")
        configurationAdapter.toJson(writer, value.configuration)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(PODynamicCheckoutPaymentMethod.AlternativePaymentCustomerToken)"
}
