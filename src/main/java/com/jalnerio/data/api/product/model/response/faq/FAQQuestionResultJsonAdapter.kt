/*
 * Maps JSON objects with the keys text and title to FAQQuestionResult and back, sharing one String
 * adapter for both fields. Reading tolerates unknown keys and any key order. Both keys must be
 * present and non-null, otherwise Util raises an error naming the field. Writing always emits text
 * before title and rejects a null value.
 */
package com.jalnerio.data.api.product.model.response.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FAQQuestionResultJsonAdapter(moshi: Moshi) : JsonAdapter<FAQQuestionResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "title")
    /**
     * One String adapter serves both keys, since both fields are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): FAQQuestionResult {
        var text: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }

                1 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
            }
        }
        reader.endObject()
        // Presence is checked after endObject, so {"text":"a"} fails here with a missing-property
        // error for title.
        return FAQQuestionResult(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: FAQQuestionResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("text")
            this.stringAdapter.toJson(writer, value.text)
            writer.name("title")
            this.stringAdapter.toJson(writer, value.title)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FAQQuestionResult)"
    }
}
