/*
 * Reads and writes ApiSwapQuestion as a JSON object whose snake_case keys map to camelCase
 * properties, such as "last_question" to isLastQuestion. Each nested value goes to the adapter
 * Moshi supplies for its type, so answer, input and tooltip are parsed by their own adapters.
 * Parsing fills one nullable local per key and builds the object only after endObject. The keys
 * answer, input, last_question, title and title_short are required and must be non-null. Tooltip
 * may be absent or null.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ApiSwapQuestion].
 */
public class ApiSwapQuestionJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSwapQuestion>() {
    /**
     * The order of the names sets the selectName indices used in fromJson: answer is 0 and tooltip
     * is 5.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("answer", "input", "last_question", "title", "title_short",
            "tooltip")

    private val answerAdapter: JsonAdapter<ApiSwapQuestionAnswer> =
            moshi.adapter<ApiSwapQuestionAnswer>(ApiSwapQuestionAnswer::class.java, emptySet(),
            "answer")

    private val inputAdapter: JsonAdapter<ApiSwapQuestion.Input> =
            moshi.adapter<ApiSwapQuestion.Input>(ApiSwapQuestion.Input::class.java, emptySet(),
            "input")

    /**
     * Uses the primitive boolean type, which matches the non-null isLastQuestion property.
     */
    private val isLastQuestionAdapter: JsonAdapter<kotlin.Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isLastQuestion")

    /**
     * Shared by title and title_short, which are both non-null strings.
     */
    private val titleAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "title")

    private val tooltipAdapter: JsonAdapter<ApiSwapQuestion.Tooltip> =
            moshi.adapter<ApiSwapQuestion.Tooltip>(ApiSwapQuestion.Tooltip::class.java, emptySet(),
            "tooltip")

    public override fun fromJson(reader: JsonReader): ApiSwapQuestion {
        var answer: ApiSwapQuestionAnswer? = null
        var input: ApiSwapQuestion.Input? = null
        var isLastQuestion: kotlin.Boolean? = null
        var title: String? = null
        var titleShort: String? = null
        var tooltip: ApiSwapQuestion.Tooltip? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> answer = answerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answer",
                        "answer", reader)
                1 -> input = inputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input",
                        "input", reader)
                2 -> isLastQuestion = isLastQuestionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isLastQuestion", "last_question", reader)
                3 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                4 -> titleShort = titleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("titleShort", "title_short", reader)
                // There is no null check here, so a null tooltip is kept and passed on unchanged.
                5 -> tooltip = tooltipAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its whole value, including any nested objects or
                    // arrays, are consumed so the reader stays positioned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked here, in property order. The first missing one throws an
        // exception that names both the property and its JSON key.
        return ApiSwapQuestion(
            answer = answer ?: throw Util.missingProperty("answer", "answer", reader),
            input = input ?: throw Util.missingProperty("input", "input", reader),
            isLastQuestion = isLastQuestion ?: throw Util.missingProperty("isLastQuestion",
                    "last_question", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            titleShort = titleShort ?: throw Util.missingProperty("titleShort", "title_short",
                    reader),
            tooltip = tooltip
        )
    }

    /**
     * Writes the six keys in the same order as the name table. Tooltip is handed to its adapter
     * even when it is null.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiSwapQuestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("answer")
        answerAdapter.toJson(writer, value_.answer)
        writer.name("input")
        inputAdapter.toJson(writer, value_.input)
        writer.name("last_question")
        isLastQuestionAdapter.toJson(writer, value_.isLastQuestion)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("title_short")
        titleAdapter.toJson(writer, value_.titleShort)
        writer.name("tooltip")
        tooltipAdapter.toJson(writer, value_.tooltip)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("ApiSwapQuestion")
            append(')')
        }
}
