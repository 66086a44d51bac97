/*
 * Converts ApiOfferType to and from a JSON object with an integer "value" and a string "name".
 * fromJson collects both fields in any order and ignores unknown names. Only after endObject does
 * it check that each field was seen. toJson writes them back in the order value, then name.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiOfferTypeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiOfferType>() {
    /**
     * The index order matters: 0 selects "value" and 1 selects "name" in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "name")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "value"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "name"
    )

    public override fun fromJson(reader: JsonReader): ApiOfferType {
        var value__: Int? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // value__ stays null until it is read, so null later means the key was absent; an
                // explicit JSON null throws here instead.
                0 -> value__ = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "value__", "value",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both fields are required, so either one missing fails with missingProperty naming the
        // JSON key.
        return ApiOfferType(
                value = value__ ?: throw missingProperty("value__", "value", reader),
                name = name ?: throw missingProperty("name", "name", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiOfferType?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("value")
        intAdapter.toJson(writer, value.value)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiOfferType").append(')')
    }
}
