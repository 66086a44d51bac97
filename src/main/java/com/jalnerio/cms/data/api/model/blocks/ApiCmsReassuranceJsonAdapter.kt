/*
 * Converts ApiCmsReassurance to and from a JSON object holding id and props. The props object goes
 * through whatever adapter Moshi resolves for ApiReassuranceData. Decoded values wait in nullable
 * locals until endObject, and only then are both required. Serialising writes id first and props
 * second, and it rejects a null value outright.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsReassuranceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsReassurance>() {

    val options = JsonReader.Options.of(
        "id",
        "props",
    )

    val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.javaObjectType,
        emptySet(),
        "id",
    )

    /**
     * Resolved through Moshi for ApiReassuranceData. That type's own adapter decides what the
     * props object must contain.
     */
    val reassuranceDataAdapter: JsonAdapter<ApiReassuranceData> = moshi.adapter<ApiReassuranceData>(
        ApiReassuranceData::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): ApiCmsReassurance {
        var id: String? = null
        var data: ApiReassuranceData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                }

                1 -> {
                    // A null props value fails right away. The error reports property data_ and
                    // JSON key props.
                    data = reassuranceDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "props",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks follow endObject, so an object lacking id is read in full before
        // missingProperty is thrown.
        return ApiCmsReassurance(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "props", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsReassurance?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("props")
        reassuranceDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 39 is 21 prefix characters, 17 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("ApiCmsReassurance")
        append(')')
    }
}
