/*
 * Converts ApiCmsStatic to and from a JSON object holding an id string and a props object bound to
 * the data property. fromJson accepts the two keys in any order, ignores unknown keys, and throws
 * when either is null or absent. toJson rejects a null value and writes id before props.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

class ApiCmsStaticJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsStatic>() {
    /**
     * Index 0 selects id and index 1 selects props in the when below.
     */
    private val options: Options = Options.of("id", "props")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "id"
    )

    private val dataAdapter: JsonAdapter<ApiStaticData> = moshi.adapter<ApiStaticData>(
        ApiStaticData::class.java,
        emptySet(), "data"
    )

    override fun fromJson(reader: JsonReader): ApiCmsStatic {
        var id: String? = null
        var data_: ApiStaticData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)

                1 -> data_ = dataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "props", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Closing the object first means a missing id or props is only reported after the reader
        // has passed the closing brace.
        reader.endObject()
        return ApiCmsStatic(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data_ ?: throw Util.missingProperty("data_", "props", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCmsStatic?) {
        // A null value is refused here; wrapping the adapter with nullSafe lets null be written
        // instead.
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

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiCmsStatic")
        append(')')
    }
}
