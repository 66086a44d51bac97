/*
 * Maps a JSON object with the keys "placeholder" and "type" to ApiSwapQuestion.Input and back.
 * Type is decoded by the adapter Moshi provides for InputType and is required. Placeholder is
 * optional, so a missing or null value leaves it null. Values are gathered in locals during one
 * pass, and the Input is built only after the object has been closed.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import com.jalnerio.data.api.sourcing.model.response.swap.ApiSwapQuestion.Input
import com.jalnerio.data.api.sourcing.model.response.swap.ApiSwapQuestion.Input.InputType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [ApiSwapQuestion.Input].
 */
public class ApiSwapQuestion_InputJsonAdapter(moshi: Moshi) : JsonAdapter<Input>() {
    /**
     * Index 0 is "placeholder" and 1 is "type". Any unlisted key gives -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("placeholder", "type")

    private val placeholderAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "placeholder")

    private val typeAdapter: JsonAdapter<InputType> =
            moshi.adapter<InputType>(InputType::class.java, emptySet(), "type")

    public override fun fromJson(reader: JsonReader): Input {
        var placeholder: String? = null
        var type: InputType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unlike type, this value has no null check, so an explicit JSON null is accepted.
                0 -> placeholder = placeholderAdapter.fromJson(reader)
                1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing type throws here, after the whole object has been read.
        return Input(
            placeholder = placeholder,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Both names are passed to the writer in a fixed order, and placeholder is included even when
     * it is null.
     */
    public override fun toJson(writer: JsonWriter, value_: Input?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placeholder")
        placeholderAdapter.toJson(writer, value_.placeholder)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    public override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("ApiSwapQuestion.Input")
            append(')')
        }
}
