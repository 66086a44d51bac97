/*
 * Reads and writes Attributes as JSON through Moshi, using a nullable Int adapter for its single
 * key and skipping any other key. A bit mask records whether the key appeared. It chooses between
 * the plain constructor and a cached default-argument constructor found by reflection.
 */
package com.jalnerio.data.api.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("storageCapacity")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "storageCapacity")

    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    override fun fromJson(reader: JsonReader): Attributes {
        var storageCapacity: Int? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted and still clears the bit. So a
                    // storageCapacity of null in the JSON yields null, while a missing key leaves
                    // the bit set and yields the default 0.
                    storageCapacity = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and (0x00000001).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask0 == 0xfffffffe.toInt()) {
            Attributes(
                storageCapacity = storageCapacity
            )
        } else {
            val localConstructor = this.constructorRef ?:
            Attributes::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bit 0 still set tells the default-argument constructor to substitute 0 for
            // storageCapacity; the trailing null fills the marker parameter.
            localConstructor.newInstance(storageCapacity, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Attributes?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("storageCapacity")
        nullableIntAdapter.toJson(writer, value.storageCapacity)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Attributes").append(')')
    }
}
