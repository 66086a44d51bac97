/*
 * Reads and writes the single-field trackerId object for JsonLorveRia, using the String adapter
 * from the Moshi instance. A missing key falls back to the data class default through the cached
 * reflective constructor, while a key that is present must hold a non-null string.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class JsonLorveRiaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonLorveRia>() {
    private val options: Options = Options.of("trackerId")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "trackerId")

    override fun fromJson(reader: JsonReader): JsonLorveRia {
        var trackerId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here fails with the unexpectedNull error, not the
                    // missingProperty error that the nested-object adapters raise.
                    trackerId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trackerId", "trackerId", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the key's presence decides the branch. {"trackerId":"x"} clears bit 0 and gives
        // 0xfffffffe, while {} leaves -1, and the default constructor then supplies trackerId.
        return if (mask0 == 0xfffffffe.toInt()) {
            JsonLorveRia(
                trackerId = trackerId as String
            )
        } else {
            // The constructor is looked up by its String, int mask and marker parameters on first
            // need, then reused from the volatile field.
            val localConstructor: Constructor<JsonLorveRia> =
                this.constructorRef ?:
                    JsonLorveRia::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                trackerId,
                mask0,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<JsonLorveRia>? = null

    /**
     * trackerId is always written, even when it holds the default.
     */
    override fun toJson(writer: JsonWriter, value: JsonLorveRia?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trackerId")
        stringAdapter.toJson(writer, value.trackerId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonLorveRia)"
}
