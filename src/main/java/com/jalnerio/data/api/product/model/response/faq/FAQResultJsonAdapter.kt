/*
 * Parses a JSON object whose only known key is questions into FAQResult, passing the array to a
 * List<FAQQuestionResult> adapter obtained from Moshi. It writes the result back the same way.
 * Other keys are skipped. A missing or null questions key throws instead of yielding an empty
 * list.
 */
package com.jalnerio.data.api.product.model.response.faq

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FAQResultJsonAdapter(moshi: Moshi) : JsonAdapter<FAQResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("questions")
    private val questionsAdapter: JsonAdapter<List<FAQQuestionResult>> = moshi.adapter<List<FAQQuestionResult>>(Types.newParameterizedType(List::class.java, FAQQuestionResult::class.java), emptySet(), "questions")

    override fun fromJson(reader: JsonReader): FAQResult {
        var lis: List<FAQQuestionResult>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null is
                    // rejected here.
                    lis = this.questionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questions", "questions", reader)
                }
            }
        }
        reader.endObject()
        return FAQResult(
            questions = lis ?: throw Util.missingProperty("questions", "questions", reader)
        )
    }

    /**
     * Throws on null instead of writing JSON null; callers that want null output wrap the adapter
     * with nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value: FAQResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("questions")
            this.questionsAdapter.toJson(writer, value.questions)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FAQResult)"
    }
}
