/*
 * Reads and writes ApiIndexConfig, whose two string properties are both required. fromJson makes
 * one pass over the object, matching title and name by index and skipping any other key. It builds
 * the object only after the object ends, and throws if either key was absent or null. toJson
 * writes both properties back under their JSON names.
 */
package com.jalnerio.data.apis.search.model.response.filter.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiIndexConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIndexConfig>() {
    /**
     * The indexes here must match the when branches below, so 0 is title and 1 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "label")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiIndexConfig").append(')') }

    override fun fromJson(reader: JsonReader): ApiIndexConfig {
        var label: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The JSON title goes into label. An explicit null fails at once.
                0 -> label = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("label", "title", reader)
                1 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "name", reader)
                -1 -> {
                    // Any other key is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property has a default, so the primary constructor is called directly, with no mask
        // or reflection.
        return ApiIndexConfig(label ?: throw Util.missingProperty("label", "title", reader),
            value ?: throw Util.missingProperty("value__", "name", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiIndexConfig?) {
        // Null values throw here. Callers that need them must wrap the adapter with nullSafe().
        value ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.label)
        writer.name("name")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
