/*
 * Converts ProvidedWithProductResultItem to and from a JSON object with the keys icon and text.
 * fromJson scans keys in any order into locals, skipping unknown ones, and builds the item only
 * after the object closes. toJson writes both keys back in that same order.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import app.device3.ConnectorType

class ProvidedWithProductResultItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProvidedWithProductResultItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

    /**
     * Parsing of the icon value is handed to whatever adapter Moshi has for ConnectorType.
     */
    private val typeAdapter: JsonAdapter<ConnectorType> =
        moshi.adapter(ConnectorType::class.java, emptySet(), "type")

    private val textAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ProvidedWithProductResultItem {
        reader.beginObject()

        var type: ConnectorType? = null
        var text: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Error messages name both the property, type, and its JSON key, icon, because the
                // two differ.
                0 -> type = typeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "icon", reader)

                1 -> text = textAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()

        // Both keys must appear. A missing key fails here, after endObject, while an explicit null
        // has already failed during the scan.
        return ProvidedWithProductResultItem(
            type = type ?: throw Util.missingProperty("type", "icon", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProvidedWithProductResultItem?) {
        // Only non-null items can be written; a null value throws before anything reaches the
        // writer.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("icon")
        typeAdapter.toJson(writer, value.type)
        writer.name("text")
        textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProvidedWithProductResultItem)".toString()
    }
}
