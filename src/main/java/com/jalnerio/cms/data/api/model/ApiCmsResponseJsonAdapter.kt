/*
 * Moshi adapter that reads and writes ApiCmsResponse field by field. Its two child adapters are
 * resolved once in the constructor and reused on every call; the string adapter serves both id and
 * name. Reading gathers values into nullable locals and builds the object only after the whole
 * JSON object is consumed.
 */
package com.jalnerio.cms.data.api.model

import app.modular.ApiCmsBlock
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiCmsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsResponse>() {
    /**
     * selectName returns positions in this list, so the 0, 1 and 2 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "blocks"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "contentId"
    )

    private val blocksAdapter: JsonAdapter<List<ApiCmsBlock>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            ApiCmsBlock::class.java
        ),
        emptySet(),
        "blocks"
    )

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiCmsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCmsResponse {
        var contentId: String? = null
        var contentName: String? = null
        var blocks: List<ApiCmsBlock>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last "id" wins; an explicit JSON
            // null throws at once instead of counting as missing.
            when (reader.selectName(options)) {
                0 -> contentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "contentId", "id", reader)
                1 -> contentName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "contentName", "name", reader)
                2 -> blocks = blocksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "blocks", "blocks", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, nested ones included,
                    // so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run after endObject, so for {"id":"a","name":"b"} the whole object is read
        // and then the missing blocks key fails.
        return ApiCmsResponse(
            contentId = contentId ?: throw Util.missingProperty("contentId", "id", reader),
            contentName = contentName ?: throw Util.missingProperty("contentName", "name", reader),
            blocks = blocks ?: throw Util.missingProperty("blocks", "blocks", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ApiCmsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order id, name, blocks, under the same names fromJson
        // reads.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.contentId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.contentName)
        writer.name("blocks")
        blocksAdapter.toJson(writer, value_.blocks)
        writer.endObject()
    }
}
