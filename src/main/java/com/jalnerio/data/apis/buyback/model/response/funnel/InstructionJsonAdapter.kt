/*
 * Converts Instruction objects to and from JSON using Moshi's streaming reader and writer. A
 * String adapter handles title and a list adapter handles paragraphs. Both keys must be present
 * and non-null, and unknown keys are skipped.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class InstructionJsonAdapter(moshi: Moshi) : JsonAdapter<Instruction>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "paragraphs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * The parameterized List<String> type lets Moshi build a collection adapter. An empty JSON
     * array yields an empty list, which passes the null checks.
     */
    private val paragraphsAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "paragraphs"
    )

    /**
     * Keys may come in any order. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Instruction {
        var title: String? = null
        var paragraphs: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    // Only a null paragraphs array is rejected here. Elements inside the array are
                    // handled by the list adapter, not checked by this code.
                    paragraphs = paragraphsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paragraphs", "paragraphs", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"title":"Pack","paragraphs":[]}, both locals are set, so an Instruction with an
        // empty paragraph list is returned.
        return Instruction(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            paragraphs = paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader)
        )
    }

    /**
     * A null argument throws. Otherwise title is always written before paragraphs.
     */
    override fun toJson(writer: JsonWriter, value_: Instruction?) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("paragraphs")
        paragraphsAdapter.toJson(writer, value.paragraphs)
        writer.endObject()
    }

    /**
     * 33 equals the length of the resulting text.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("Instruction").append(')')
    }
}
