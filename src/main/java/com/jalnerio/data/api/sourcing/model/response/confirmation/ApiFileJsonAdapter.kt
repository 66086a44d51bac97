/*
 * Converts ApiFile to and from a JSON object with keys link and text, both required. fromJson
 * gathers values in nullable locals and checks that they are present only after endObject, so the
 * key order in the input does not matter. toJson always writes link before text.
 */
package com.jalnerio.data.api.sourcing.model.response.confirmation

import com.jalnerio.data.api.common.entities.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiFileJsonAdapter(moshi: Moshi) : JsonAdapter<ApiFile>() {

    private val options: JsonReader.Options = JsonReader.Options.of("link", "text")

    private val apiLinkAdapter: JsonAdapter<ApiLink> = moshi.adapter(
        ApiLink::class.java,
        emptySet(),
        "link"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "text"
    )

    override fun fromJson(reader: JsonReader): ApiFile {
        var link: ApiLink? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A link key that is present but null raises unexpectedNull here. This differs
                // from the missingProperty error raised later when the key is absent.
                0 -> link = apiLinkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("link", "link", reader)
                1 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown keys are skipped whole, nested objects included, so extra fields in
                    // the input do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so an object that lacks both keys reports link as missing, not
        // text.
        return ApiFile(
            link = link ?: throw Util.missingProperty("link", "link", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiFile?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        apiLinkAdapter.toJson(writer, value.link)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFile)"
}
