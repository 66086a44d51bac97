/*
 * Converts between ApiShippingSelected and a JSON object holding one shipper_display string, using
 * Moshi's streaming reader and writer. fromJson reads the key into a local and records in a
 * bitmask whether it arrived. It then either calls the constructor directly or, when the key was
 * missing, calls Kotlin's defaults constructor through reflection; that constructor is looked up
 * once and kept in cachedConstructor. toJson writes the same key back.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiShippingSelectedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiShippingSelected>() {
    /**
     * selectName returns index 0 for shipper_display and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipper_display")

    private val shipperDisplayAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "shipperDisplay"
    )

    @Volatile
    private var cachedConstructor: Constructor<ApiShippingSelected>? = null

    override fun fromJson(reader: JsonReader): ApiShippingSelected {
        var result: ApiShippingSelected? = null
        // Starts with all bits set. Bit 0 is cleared once shipper_display is read, so a bit still
        // set afterwards marks the value as absent.
        var mask0 = -1
        var shipperDisplay: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws at once instead of reaching the non-null property. A
                    // repeated key simply overwrites the earlier value.
                    shipperDisplay =
                        shipperDisplayAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "shipperDisplay", "shipper_display", reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            result = ApiShippingSelected(
                shipperDisplay = shipperDisplay as String
            )
        } else {
            // Reached only when the key was absent. mask0 is still -1, which tells Kotlin's
            // defaults constructor to use the class's own default for shipperDisplay.
            val localConstructor: Constructor<ApiShippingSelected> =
                cachedConstructor
                ?: ApiShippingSelected::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            result = localConstructor.newInstance(
                shipperDisplay,
                mask0, null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiShippingSelected?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipper_display")
        shipperDisplayAdapter.toJson(writer, value.shipperDisplay)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(ApiShippingSelected)") }
}
