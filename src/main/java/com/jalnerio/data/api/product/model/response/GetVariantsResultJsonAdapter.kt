/*
 * Converts GetVariantsResult to and from a JSON object whose list keys are color and storage,
 * matching the data class's Json names rather than its property names. fromJson accepts the keys
 * in any order, skips unknown ones and rejects an explicit null list. It records in a bit mask
 * which of the two keys it read. When both were read, it calls the constructor directly; otherwise
 * it calls the Kotlin default-argument constructor through reflection, cached in constructorRef,
 * so any missing list defaults to empty.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.api.product.model.entities.custom.Color
import com.jalnerio.data.api.product.model.entities.custom.Storage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetVariantsResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetVariantsResult>() {

    private val options = JsonReader.Options.of(
        "color",
        "storage"
    )

    private val colorsAdapter =
        moshi.adapter<List<Color>>(
            Types.newParameterizedType(
                List::class.java,
                Color::class.java
            ), emptySet(), "colors"
        )

    private val storagesAdapter = moshi.adapter<List<Storage>>(
        Types.newParameterizedType(
            List::class.java,
            Storage::class.java
        ), emptySet(), "storages"
    )

    @Volatile
    private var constructorRef: Constructor<GetVariantsResult>? = null

    override fun fromJson(reader: JsonReader): GetVariantsResult {
        reader.beginObject()

        // Bit 0 stands for colors and bit 1 for storages. A bit still set at the end asks the
        // synthetic constructor for that property's default.
        var constructorMask = -1

        var colors: List<Color>? = null
        var storages: List<Storage>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    colors = colorsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("colors", "color", reader)
                    constructorMask = constructorMask and (1 shl 0).inv()
                }

                1 -> {
                    storages = storagesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storages", "storage", reader)
                    constructorMask = constructorMask and (1 shl 1).inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing both bits turns -1 into -4. If only color was read, the mask is -2; if neither
        // was read, it stays -1.
        if (constructorMask == -4) {
            @Suppress("UNCHECKED_CAST")
            return GetVariantsResult(
                colors = colors as List<Color>,
                storages = storages as List<Storage>
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // This is the synthetic constructor's signature: both lists, then the int mask,
                // then the marker, which is passed as null.
                localConstructor = GetVariantsResult::class.java.getDeclaredConstructor(
                    List::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }
            // For example, {"color":[]} gives mask -2, so storages is passed as null and replaced
            // by emptyList() because bit 1 is set.
            return localConstructor.newInstance(colors, storages, constructorMask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetVariantsResult?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("color")
        colorsAdapter.toJson(writer, value.colors)
        writer.name("storage")
        storagesAdapter.toJson(writer, value.storages)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetVariantsResult)"
}
