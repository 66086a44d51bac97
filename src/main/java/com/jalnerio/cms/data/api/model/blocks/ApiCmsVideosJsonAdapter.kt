/*
 * Converts ApiCmsVideos to and from a JSON object with an id string and a props object decoded by
 * the ApiVideosData adapter. Reading fills the two nullable locals as keys arrive, so key order
 * does not matter and a repeated key overwrites the earlier value. The result is built only when
 * both are set. Writing emits id, then props.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class ApiCmsVideosJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsVideos>() {
    private val options: Options = Options.of("id", "props")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<ApiVideosData> = moshi.adapter<ApiVideosData>(
        ApiVideosData::class.java,
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): ApiCmsVideos {
        var id: String? = null
        var data_: ApiVideosData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)

                // An explicit null for props fails here, while an absent props fails after the
                // loop as a missing property.
                1 -> data_ = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "props", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCmsVideos(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data_ ?: throw Util.missingProperty("data_", "props", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCmsVideos?) {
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

    /**
     * Capacity 34 equals the label length: 21 prefix characters, 12 for the name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiCmsVideos").append(')')
    }
}
