/*
 * Reads and writes the JSON object for a single accessory item, which has a required "type" and an
 * optional "text". fromJson walks the object's keys once and collects the values into locals. It
 * builds the item only after endObject, and picks the constructor call by whether "text" was seen.
 * toJson writes both keys every time, in a fixed order.
 */
package com.jalnerio.data.apis.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.device3.AccessoryType

class ComesWithResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<ComesWithResultItem>() {

    /**
     * The order of these names sets the indices matched in fromJson: "type" is 0 and "text" is 1,
     * and selectName returns -1 for any other key.
     */
    private val options = JsonReader.Options.of("type", "text")

    private val typeAdapter = moshi.adapter<AccessoryType>(AccessoryType::class.java, emptySet(), "type")

    private val textAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ComesWithResultItem {
        // Holds the decoded "type". A repeated key overwrites it, so the last value wins.
        var result: AccessoryType? = null
        var text: String? = null
        // "text" has a default value that only applies when the key is absent
        var textSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> result = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    text = textAdapter.fromJson(reader)
                    // The flag is set even when the value is JSON null, so {"text": null} passes
                    // null explicitly instead of falling back to the default.
                    textSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed. An absent "type" therefore
        // fails with a missing-property error, while an explicit null has already failed inside
        // the loop.
        val type = result ?: throw Util.missingProperty("type", "type", reader)
        return if (textSet) {
            ComesWithResultItem(
                type = type,
                text = text
            )
        } else {
            ComesWithResultItem(type = type)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ComesWithResultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ComesWithResultItem)"
}
