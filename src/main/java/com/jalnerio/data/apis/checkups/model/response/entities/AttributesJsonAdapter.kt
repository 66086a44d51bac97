/*
 * Reads and writes Attributes as a JSON object with a single storageCapacity key. fromJson records
 * in a bit mask whether that key appeared. It then calls either the primary constructor or a
 * cached reflective constructor that lets Kotlin apply the declared default. toJson writes the
 * same key back through the shared Int adapter.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<Attributes>() {
    private val options = JsonReader.Options.of("storageCapacity")

    private val storageCapacityAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "storageCapacity")

    // Cached synthetic constructor used when a field is missing and its default applies
    @Volatile
    private var constructorRef: Constructor<Attributes>? = null

    override fun fromJson(reader: JsonReader): Attributes {
        var storageCapacity: Int? = null
        // Bit 0 set means storageCapacity was absent and should take its default; starting from -1
        // marks every bit as defaulted.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    storageCapacity = storageCapacityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload don't stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} leaves mask0 at -1, so the reflective path yields storageCapacity 0, while
        // {"storageCapacity":null} clears bit 0 and yields null.
        if (mask0 == 0xfffffffe.toInt()) {
            return Attributes(storageCapacity)
        } else {
            // Looked up once and kept in the volatile field; the trailing int mask and marker
            // parameters match Kotlin's synthetic default-argument constructor.
            val localConstructor: Constructor<Attributes> = this.constructorRef
                ?: Attributes::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            return localConstructor.newInstance(storageCapacity, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Attributes?) {
        if (value == null) {
            // A null Attributes is rejected here; writing null output needs the nullSafe wrapper
            // around this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("storageCapacity")
        storageCapacityAdapter.toJson(writer, value.storageCapacity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Attributes)"
}
