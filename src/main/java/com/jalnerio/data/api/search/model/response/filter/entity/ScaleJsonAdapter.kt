/*
 * Converts Scale to and from JSON with Moshi, matching max_value and facet by name in any order.
 * fromJson reads the object once, keeping each known field in a nullable local and skipping
 * unknown keys. It builds Scale only after endObject, so a missing field is reported rather than
 * defaulted. toJson writes both fields in a fixed order and rejects a null Scale.
 */
package com.jalnerio.data.api.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScaleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Scale>() {
    /**
     * The index of each name here is the case number selectName returns below, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("max_value", "facet")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "maxValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "facet")

    override fun fromJson(reader: JsonReader): Scale {
        var maxValue: Int? = null
        var facet: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    maxValue = intAdapter.fromJson(reader)
                    // An explicit JSON null for max_value fails here at once, separately from an
                    // absent key, which fails after the loop.
                    if (maxValue == null) {
                        throw Util.unexpectedNull("maxValue", "max_value", reader)
                    }
                }
                1 -> {
                    facet = stringAdapter.fromJson(reader)
                    if (facet == null) {
                        throw Util.unexpectedNull("facet", "facet", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throw reports a field that never appeared; a repeated key just keeps the last
        // value read.
        return Scale(
            maxValue = maxValue ?: throw Util.missingProperty("maxValue", "max_value", reader),
            facet = facet ?: throw Util.missingProperty("facet", "facet", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Scale?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("max_value")
        intAdapter.toJson(writer, value.maxValue)
        writer.name("facet")
        stringAdapter.toJson(writer, value.facet)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Scale)"
}
