/*
 * Converts ProvidedWithProductResultItem to and from a JSON object whose icon key feeds the type
 * property and whose text key feeds text. fromJson reads both keys through adapters obtained once
 * from Moshi and skips any other key. It throws when either key is null or missing. Since neither
 * property has a default, it calls the constructor directly, and toJson writes icon and then text.
 */
package com.jalnerio.data.apis.product.model.response

import app.device3.ConnectorType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProvidedWithProductResultItemJsonAdapter (moshi: Moshi) : JsonAdapter<ProvidedWithProductResultItem>() {

    /**
     * Positions 0 and 1 must match the branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "text")

    private val typeAdapter: JsonAdapter<ConnectorType> =
        moshi.adapter(ConnectorType::class.java, emptySet(), "type")
    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")


    override fun toString(): String {
        return "GeneratedJsonAdapter(ProvidedWithProductResultItem)"
    }

    override fun fromJson(reader: JsonReader): ProvidedWithProductResultItem {
        var type: ConnectorType? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The error names both the property, type, and the JSON key, icon, because the
                    // two differ.
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "icon",
                        reader
                    )
                }
                1 -> {
                    text =
                        textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                }
                -1 -> {
                    // Unknown keys are skipped whole, so extra fields do not fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared leaves its local null, and missingProperty reports that here.
        return ProvidedWithProductResultItem(
            type = type ?: throw Util.missingProperty(
                "type",
                "icon",
                reader
            ),
            text = text ?: throw Util.missingProperty(
                "text",
                "text",
                reader
            )
        )

    }

    override fun toJson(writer: JsonWriter, providedWithProductResult: ProvidedWithProductResultItem?) {
        // Null is refused; writing a null needs the adapter wrapped with nullSafe().
        if (providedWithProductResult == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        typeAdapter.toJson(writer, providedWithProductResult.type)
        writer.name("text")
        textAdapter.toJson(writer, providedWithProductResult.text)
        writer.endObject()
    }
}
