/*
 * Converts between WarrantyServiceResultItem and JSON objects with the keys title, type and texts.
 * Each value is handed to an adapter that the given Moshi instance resolves once, at construction.
 * Reading accepts the keys in any order and skips unknown ones, then builds the item only after
 * the object closes. A key that is explicitly null or absent raises an error through Util. Writing
 * emits the three keys in a fixed order and rejects a null item.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.device3.ServiceType

internal class WarrantyServiceResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<WarrantyServiceResultItem>() {
    /**
     * The index order here drives the when branches below: 0 is title, 1 is type and 2 is texts,
     * while selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "texts")
    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    private val typeAdapter: JsonAdapter<ServiceType> = moshi.adapter<ServiceType>(ServiceType::class.java, emptySet(), "type")
    /**
     * The list type is built with Types.newParameterizedType so Moshi can find an adapter for
     * List<String> despite type erasure.
     */
    private val textsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "texts")

    override fun fromJson(reader: JsonReader): WarrantyServiceResultItem {
        var title: String? = null
        var type: ServiceType? = null
        var texts: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = this.titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }

                1 -> {
                    type = this.typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                2 -> {
                    texts = this.textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts", "texts", reader)
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so a payload without type fails with a
        // missing-property error rather than partway through the loop. A duplicated key has
        // already overwritten its earlier value, so the last occurrence wins.
        return WarrantyServiceResultItem(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: WarrantyServiceResultItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            this.titleAdapter.toJson(writer, value.title)
            writer.name("type")
            this.typeAdapter.toJson(writer, value.type)
            writer.name("texts")
            this.textsAdapter.toJson(writer, value.texts)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WarrantyServiceResultItem)"
    }
}
