/*
 * Converts an answer JSON object with a key string and an options array to and from
 * ApiSwapQuestionAnswer. fromJson stores each known key, skips others and then requires both to be
 * present. toJson writes key and then options.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Unlike the sibling adapters, this class is public rather than internal.
 */
class ApiSwapQuestionAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSwapQuestionAnswer>() {
    /**
     * Index 0 selects key and index 1 selects options, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("key", "options")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
            "key")

    private val optionsAdapter: JsonAdapter<List<ApiSwapQuestionAnswer.Option>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiSwapQuestionAnswer.Option::class.java),
            kotlin.collections.emptySet(), "options")

    override fun fromJson(reader: JsonReader): ApiSwapQuestionAnswer {
        var key: String? = null
        // The trailing underscore keeps this local apart from the options field, which holds the
        // key list passed to selectName.
        var options_: List<ApiSwapQuestionAnswer.Option>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                // An explicit JSON null for options throws; an empty array is accepted as an empty
                // list.
                1 -> options_ = optionsAdapter.fromJson(reader) ?:
						throw Util.unexpectedNull("options_", "options", reader)
            }
        }
        reader.endObject()
        // Absent keys throw missingProperty. For options, the reported property name is options_
        // and the JSON key is options.
        return ApiSwapQuestionAnswer(
                key = key ?: throw Util.missingProperty("key", "key", reader),
                options = options_ ?: throw Util.missingProperty("options_", "options", reader)
        )
    }

    /**
     * A null value throws NullPointerException; wrapping with nullSafe() writes a JSON null
     * instead.
     */
    override fun toJson(writer: JsonWriter, value_: ApiSwapQuestionAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value_.key)
        writer.name("options")
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }

    /**
     * 43 equals 21 + 21 + 1, the exact length of the returned string.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ApiSwapQuestionAnswer")
        append(')')
    }
}
