/*
 * Converts ReassuranceShippingResults to and from a JSON object with express and free keys, and
 * one ShippingResult adapter handles both. fromJson records which keys appeared in a mask and
 * picks either the primary constructor or the cached defaults constructor. toJson always writes
 * both keys.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ReassuranceShippingResults].
 */
@Suppress("ktlint:standard:class-signature")
class ReassuranceShippingResultsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReassuranceShippingResults>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("express", "free")

    /**
     * One adapter serves both properties because they share the ShippingResult type.
     */
    private val expressAdapter: JsonAdapter<ShippingResult?> =
        moshi.adapter(ShippingResult::class.java, emptySet(), "express")

    @Volatile
    private var constructorRef: Constructor<ReassuranceShippingResults>? = null

    override fun fromJson(reader: JsonReader): ReassuranceShippingResults? {
        var express: ShippingResult? = null
        var free: ShippingResult? = null
        // Bit 0 tracks express and bit 1 tracks free; both start set, which means use the default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    express = expressAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A JSON null for free is stored as null and still clears bit 1, because the
                    // mask records that the key was present, not what its value was.
                    free = expressAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All properties present: use the primary constructor, else the synthetic defaults one.
        val result =
            if (mask == -4) {
                // -4 is ~3, reached only when both keys appeared. With just express present the
                // mask is -2, and the defaults constructor supplies null for free.
                ReassuranceShippingResults(
                    express = express,
                    free = free,
                )
            } else {
                val localConstructor =
                    constructorRef
                        ?: ReassuranceShippingResults::class.java.getDeclaredConstructor(
                            ShippingResult::class.java,
                            ShippingResult::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }

                // Arguments follow the declared signature: the two properties, then the mask, then
                // null for the marker.
                localConstructor.newInstance(express, free, mask, null)
            }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: ReassuranceShippingResults?,
    ) {
        // Writing a null object is refused here, so nullability is left to a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("express")
        expressAdapter.toJson(writer, value.express)
        writer.name("free")
        expressAdapter.toJson(writer, value.free)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ReassuranceShippingResults)"
}
