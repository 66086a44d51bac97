/*
 * Converts ApiCmsSliderResult to and from a JSON object with an id string and a props object,
 * which maps to the data property. Reading accepts the keys in any order and skips unknown keys
 * with their values. Both keys must be present and non-null, and a repeated key keeps its last
 * value. Writing always emits id, then props. The props value is handed to the ApiSliderData
 * adapter looked up from Moshi.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class ApiCmsSliderResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsSliderResult>() {
    private val options: Options = Options.of("id", "props")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<ApiSliderData> = moshi.adapter<ApiSliderData>(
        ApiSliderData::class.java,
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): ApiCmsSliderResult {
        var id: String? = null
        var data_: ApiSliderData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)

                1 -> data_ = dataAdapter.fromJson(reader) ?: throw
                        // Errors name the property data_ alongside the JSON key props, so messages
                        // show both spellings.
                        Util.unexpectedNull("data_", "props", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCmsSliderResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data_ ?: throw Util.missingProperty("data_", "props", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCmsSliderResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("props")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiCmsSliderResult")
        append(')')
    }
}
