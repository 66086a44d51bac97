/*
 * Converts UpdateDorveTiaRequest to and from a JSON object with one required options key. Its
 * array is handled by a list adapter that uses whatever adapter Moshi resolves for
 * UpdateCartOptionRequest elements.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpdateDorveTiaRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateDorveTiaRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("options")

    private val optionsAdapter: JsonAdapter<List<UpdateCartOptionRequest>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UpdateCartOptionRequest::class.java), emptySet(), "options")

    override fun toString(): String {
        return buildString(46) { append("GeneratedJsonAdapter(UpdateDorveTiaRequest)") }
    }

    override fun fromJson(reader: JsonReader): UpdateDorveTiaRequest {
        reader.beginObject()

        var options: List<UpdateCartOptionRequest>? = null
        while (reader.hasNext()) {
            // this.options is needed because the local list variable named options shadows the
            // field holding the key table.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null array and an absent key both throw, with options_ reported as the
                    // property name.
                    options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "options_",
                        "options",
                        reader,
                    )
                }
            }
        }
        reader.endObject()

        return UpdateDorveTiaRequest(
            options = options ?: throw Util.missingProperty("options_", "options", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDorveTiaRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("options")
        // Each element is written by the element adapter Moshi resolved for
        // UpdateCartOptionRequest.
        optionsAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
