/*
 * Reads and writes StockResult as a JSON object of three nullable integers, all handled by a
 * single Int adapter. fromJson clears one mask bit for each key it meets. It then calls the
 * primary constructor when all three keys were present, or otherwise the cached synthetic
 * constructor, which sets the missing properties to null. toJson emits the three keys in options
 * order through the same adapter.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [StockResult].
 */
@Suppress("ktlint:standard:class-signature")
class StockResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StockResult>() {
    /**
     * Indexes 0, 1 and 2 returned by selectName map to mask bits 1, 2 and 4 in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("stockForCommonDisplay", "stockRawValue", "pressureStockLimit")

    /**
     * Used for all three properties, because they share the boxed Int type.
     */
    private val stockForCommonDisplayAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "stockForCommonDisplay")

    /**
     * Set by the first fromJson call that takes the defaults path and reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<StockResult>? = null

    override fun fromJson(reader: JsonReader): StockResult? {
        var stockForCommonDisplay: Int? = null
        var stockRawValue: Int? = null
        var pressureStockLimit: Int? = null
        // Example: an object holding only stockRawValue of 5 clears bit 1, giving -3, so the
        // defaults constructor returns StockResult(null, 5, null).
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    stockForCommonDisplay = stockForCommonDisplayAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // A repeated key overwrites the earlier value, and its mask bit is simply
                    // cleared again.
                    stockRawValue = stockForCommonDisplayAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pressureStockLimit = stockForCommonDisplayAdapter.fromJson(reader)
                    mask = mask and 4.inv()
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
            if (mask == -8) {
                // Requires all three keys, even when some carry null, because the mask tracks
                // presence rather than value.
                StockResult(
                    stockForCommonDisplay = stockForCommonDisplay,
                    stockRawValue = stockRawValue,
                    pressureStockLimit = pressureStockLimit,
                )
            } else {
                val localConstructor =
                    constructorRef
                        ?: StockResult::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }

                localConstructor.newInstance(
                    stockForCommonDisplay,
                    stockRawValue,
                    pressureStockLimit,
                    mask,
                    null,
                )
            }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: StockResult?,
    ) {
        // Throws before anything is written, so the writer is not left with an open object.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stockForCommonDisplay")
        stockForCommonDisplayAdapter.toJson(writer, value.stockForCommonDisplay)
        writer.name("stockRawValue")
        stockForCommonDisplayAdapter.toJson(writer, value.stockRawValue)
        writer.name("pressureStockLimit")
        stockForCommonDisplayAdapter.toJson(writer, value.pressureStockLimit)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StockResult)"
}
