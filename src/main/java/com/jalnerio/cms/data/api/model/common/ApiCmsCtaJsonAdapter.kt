/*
 * Reads and writes ApiCmsCta as a JSON object with string fields label and uri, using one String
 * adapter for both. fromJson matches each name against a fixed options list, stores the value in a
 * nullable local, and skips unknown keys together with their values. Both fields are checked only
 * after endObject, so key order in the input does not matter and a repeated key keeps its last
 * value.
 */
package com.jalnerio.cms.data.api.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiCmsCtaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsCta>() {
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ApiCmsCta").append(')')
    }

    /**
     * Positions here decide the when branches: label is 0, uri is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "uri")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    override fun fromJson(reader: JsonReader): ApiCmsCta {
        var label: String? = null
        var uri: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A label or uri that is present but null throws immediately, naming the field.
                0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "label", "label", reader)
                1 -> uri = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "uri", "uri", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"label":"Buy"} with no uri gets through the loop but throws a missing-property
        // error for uri here.
        return ApiCmsCta(
            label = label ?: throw missingProperty("label", "label", reader),
            uri = uri ?: throw missingProperty("uri", "uri", reader)
        )
    }

    /**
     * Output always writes label before uri; null input throws unless the adapter is wrapped with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiCmsCta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("uri")
        stringAdapter.toJson(writer, value_.uri)
        writer.endObject()
    }
}
