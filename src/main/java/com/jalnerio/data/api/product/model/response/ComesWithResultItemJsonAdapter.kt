/*
 * Converts ComesWithResultItem to and from JSON through per-field adapters. fromJson reads type
 * and text, skips unknown keys, and records in a mask whether text appeared. It then uses the
 * direct constructor when text appeared, or a cached reflective constructor that supplies the
 * empty-string default when it did not. toJson writes both keys.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.device3.AccessoryType
import java.lang.reflect.Constructor

class ComesWithResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<ComesWithResultItem>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

    private val typeAdapter: JsonAdapter<AccessoryType> =
        moshi.adapter(AccessoryType::class.java, emptySet(), "type")

    private val textAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<ComesWithResultItem>? = null

    override fun fromJson(reader: JsonReader): ComesWithResultItem {
        reader.beginObject()

        var type: AccessoryType? = null
        var text: String? = null
        // Only bit 1 is ever cleared, because text is the one parameter with a default. Type is
        // bit 0 and is required.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // Assigning 0xFFFFFFFD outright equals clearing bit 1 of -1. A JSON null for text
                // still counts as present and yields a null text.
                1 -> { text = textAdapter.fromJson(reader); mask = 0xFFFFFFFD.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // This branch is taken only when text was read. A body holding only type leaves mask at
        // -1, so the reflective constructor gets mask -1 and text takes its default.
        if (mask == 0xFFFFFFFD.toInt()) {
            return ComesWithResultItem(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                text = text,
            )
        }

        val ctor = constructorRef ?: run {
            val c = ComesWithResultItem::class.java.getDeclaredConstructor(
                AccessoryType::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            c.also { constructorRef = it }
        }

        // The mask and a null marker follow the two fields to match the signature looked up above.
        // Type is rechecked because this path skips the direct branch.
        return ctor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            text,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ComesWithResultItem?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type"); typeAdapter.toJson(writer, value.type)
        writer.name("text"); textAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ComesWithResultItem)"
}
