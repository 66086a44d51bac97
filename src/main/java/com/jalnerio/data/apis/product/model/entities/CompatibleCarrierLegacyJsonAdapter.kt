/*
 * Converts CompatibleCarrierLegacy objects to and from JSON objects with the keys "name" and
 * "locked" through Moshi. fromJson reads the keys in any order, skips unknown ones, and records in
 * a bit mask which of the two keys appeared. That mask decides whether it calls the two-argument
 * constructor or a defaults constructor found by reflection, which lets absent properties take
 * their declared defaults. toJson writes both keys in a fixed order through the same per-field
 * adapters.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompatibleCarrierLegacyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompatibleCarrierLegacy>() {
    /**
     * selectName returns the index in this list, so 0 means "name" and 1 means "locked".
     */
    private val options: Options = Options.of("name", "locked")

    private val nameAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "name")

    private val lockedAdapter: JsonAdapter<Boolean?> =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "locked")

    /**
     * Filled on the first reflective lookup and reused afterwards; it is volatile so other threads
     * see the stored value, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CompatibleCarrierLegacy>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CompatibleCarrierLegacy") .append(')')
    }

    override fun fromJson(reader: JsonReader): CompatibleCarrierLegacy {
        var result: CompatibleCarrierLegacy?
        var name: String? = null
        var locked: Boolean? = null
        // Starts with all bits set; bit 0 is cleared when "name" is read and bit 1 when "locked"
        // is read, even if the value read is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = nameAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    locked = lockedAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc. If only "name" was present, mask0 is -2 with bit 1
        // still set, so the defaults constructor supplies the default for locked.
        if (mask0 == 0xfffffffc.toInt()) {
            // Every parameter with a default was read, so the primary constructor is used
            result = CompatibleCarrierLegacy(name, locked)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                this.constructorRef ?: CompatibleCarrierLegacy::class.java.getDeclaredConstructor(String::class.java,
                    Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart from the primary one.
            result = constructorRef.newInstance(name, locked, mask0,
                null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: CompatibleCarrierLegacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value.name)
        writer.name("locked")
        this.lockedAdapter.toJson(writer, value.locked)
        writer.endObject()
    }
}
