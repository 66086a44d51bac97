/*
 * Reads and writes ApiCartProductProvidedAccessory as a JSON object whose "text" key carries
 * accessoryName. fromJson walks every key, keeps the last "text" value and skips all other keys.
 * It throws when that value is null or the key never appears. toJson writes the single key back.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCartProductProvidedAccessoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCartProductProvidedAccessory>() {
    /**
     * Index 0 of these options is what selectName returns for "text"; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessoryName")

    public override fun fromJson(reader: JsonReader): ApiCartProductProvidedAccessory {
        var accessoryName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here, since accessoryName is non-null.
                    accessoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessoryName",
                            "text", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this with accessoryName still null means "text" was absent, so missingProperty
        // throws.
        return ApiCartProductProvidedAccessory(
            accessoryName = accessoryName ?: throw Util.missingProperty("accessoryName", "text",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, `value`: ApiCartProductProvidedAccessory?):
            Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.accessoryName)
        writer.endObject()
    }

    public override fun toString(): String =
            "GeneratedJsonAdapter(ApiCartProductProvidedAccessory)"
}
