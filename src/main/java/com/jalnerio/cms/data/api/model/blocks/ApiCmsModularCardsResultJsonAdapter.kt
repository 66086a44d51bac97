/*
 * Converts ApiCmsModularCardsResult to and from a JSON object with the keys id and props. The
 * props value is handed whole to the ApiCmsModularCards adapter, so the nested fields follow that
 * adapter's rules. Both keys are required. A null fails while reading, an absent key fails after
 * endObject, and unknown keys are skipped.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCmsModularCardsResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsModularCardsResult>() {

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
     * Moshi finds the generated adapter for ApiCmsModularCards, so every nested card check runs
     * inside this single call.
     */
    val dataAdapter: JsonAdapter<ApiCmsModularCards> = moshi.adapter<ApiCmsModularCards>(
        ApiCmsModularCards::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): ApiCmsModularCardsResult {
        var id: String? = null
        var data: ApiCmsModularCards? = null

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
                    // Errors name the property as data_ and the JSON key as props, because the
                    // Kotlin name differs from the wire name.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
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
        // Building happens only after the object is fully consumed. For example, {"props":{...}}
        // with no id is read to the end and then fails on id.
        return ApiCmsModularCardsResult(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            data = data ?: throw Util.missingProperty("data_", "props", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardsResult?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("props")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    /**
     * 46 is 21 prefix characters, 24 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("ApiCmsModularCardsResult")
        append(')')
    }
}
