/*
 * Converts ApiCMSRichText to and from JSON. fromJson walks the object's keys and passes the
 * "richText" value to the node adapter from Moshi. It builds the wrapper only after the object is
 * closed. toJson writes that single key back.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCMSRichTextJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCMSRichText>() {

    private val options: JsonReader.Options = JsonReader.Options.of("richText")

    private val nodeAdapter: JsonAdapter<ApiCMSRichTextNode> =
        moshi.adapter(ApiCMSRichTextNode::class.java, emptySet(), "richText")

    override fun fromJson(reader: JsonReader): ApiCMSRichText {
        reader.beginObject()
        var node: ApiCMSRichTextNode? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under "richText" is rejected with a JsonDataException rather than
                // stored. If the key appears twice, the last value wins.
                0 -> node = nodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "richText",
                    "richText",
                    reader
                )

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCMSRichText(
            node ?: throw Util.missingProperty("richText", "richText", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCMSRichText?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("richText")
        nodeAdapter.toJson(writer, value.richText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCMSRichText)"
}
