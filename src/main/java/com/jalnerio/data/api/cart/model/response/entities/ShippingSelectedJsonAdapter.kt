/*
 * Converts between a ShippingSelected and a JSON object holding one string key, "shipper_display",
 * using Moshi's streaming reader and writer. fromJson matches each key against options and passes
 * the value to the shared String adapter, skipping any other key; toJson always writes that one
 * key. Neither direction accepts a null: a null field value on read and a null object on write
 * both throw.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class ShippingSelectedJsonAdapter(moshi: Moshi) : JsonAdapter<ShippingSelected>() {
    /**
     * selectName returns 0 for "shipper_display" and -1 for any other key, and the when branches
     * below rely on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("shipper_display")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "shipperDisplay")

    override fun fromJson(reader: JsonReader): ShippingSelected {
        var shipperDisplay: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only an absent key reaches the default; an explicit JSON null here throws a
                // JsonDataException that names both the property and the key.
                0 -> shipperDisplay = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("shipperDisplay",
                                "shipper_display", reader)
                -1 -> {
                    // Both calls are needed to step over an unknown key and its whole value,
                    // nested or not, so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing field falls back to the constructor's default value.
        return shipperDisplay?.let { ShippingSelected(it) } ?: ShippingSelected()
    }

    override fun toJson(writer: JsonWriter, value: ShippingSelected?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipper_display")
        stringAdapter.toJson(writer, value.shipperDisplay)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ShippingSelected")
            append(')')
        }
}
