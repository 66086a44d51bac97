/*
 * Converts ApiProductTitles to and from a JSON object with two required string members, "raw" and
 * "default". fromJson accepts the members in any order and matches each name by its index in a
 * fixed options table. It skips unknown members and builds the object only after the closing
 * brace. toJson always writes both members, "raw" first. Both directions share one string adapter.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiProductTitlesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiProductTitles>() {
    /**
     * selectName returns the position of the name in this list, so the order here fixes the
     * branches in fromJson: 0 is raw and 1 is default.
     */
    private val options: Options = Options.of(
        "raw",
        "default",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "raw",
        )

    override fun toString(): String = "GeneratedJsonAdapter(ApiProductTitles)"

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): ApiProductTitles {
        var raw: String? = null
        var default: String? = null

        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either member throws at once instead of being stored, and a
                // repeated name overwrites the earlier value.
                0 -> raw =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "raw",
                            "raw",
                            reader,
                        )

                1 -> default =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "default",
                            "default",
                            reader,
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A member absent from the object leaves its local null, which throws missingProperty
        // here.
        return ApiProductTitles(
            raw = raw ?: throw Util.missingProperty(
                "raw",
                "raw",
                reader,
            ),
            default = default ?: throw Util.missingProperty(
                "default",
                "default",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiProductTitles?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("raw")
        stringAdapter.toJson(writer, value.raw)
        writer.name("default")
        stringAdapter.toJson(writer, value.default)
        writer.endObject()
    }
}
