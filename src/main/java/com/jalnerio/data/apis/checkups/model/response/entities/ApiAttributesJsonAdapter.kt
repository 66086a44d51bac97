/*
 * Maps ApiAttributes to and from a JSON object with one nullable integer key, storageCapacity.
 * fromJson notes in a bitmask whether the key was present. If it was, the value goes straight to
 * the constructor; if not, the reflective defaults constructor runs, cached after its first
 * lookup, so the class default applies. toJson writes the key back.
 */
package com.jalnerio.data.apis.checkups.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("storageCapacity")

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts JSON null.
     */
    private val storageCapacityAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(
            Int::class.javaObjectType, emptySet(),
            "storageCapacity"
        )

    @Volatile
    private var cachedConstructor: Constructor<ApiAttributes>? = null

    override fun fromJson(reader: JsonReader): ApiAttributes {
        var result: ApiAttributes? = null
        var mask0 = -1
        var storageCapacity: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null is accepted and still clears bit 0. So {"storageCapacity": null} yields
                    // null, while an absent key yields the default 0.
                    storageCapacity = storageCapacityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            result = ApiAttributes(
                storageCapacity = storageCapacity
            )
        } else {
            val localConstructor: Constructor<ApiAttributes> =
                cachedConstructor
                ?: ApiAttributes::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { cachedConstructor = it }
            // Receives mask -1 only when the key was missing, so the constructor fills in the
            // default 0.
            result = localConstructor.newInstance(
                storageCapacity,
                mask0, null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: ApiAttributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storageCapacity")
        storageCapacityAdapter.toJson(writer, value.storageCapacity)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(ApiAttributes)") }
}
