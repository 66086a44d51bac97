/*
 * Converts DiscountResult to and from JSON objects with the keys "rate" and "isDisplayed".
 * fromJson reads the keys in any order, skips unknown ones and rejects an explicit null for
 * isDisplayed. It records in a bit mask whether isDisplayed appeared, and the mask picks either
 * the primary constructor or a cached reflective defaults constructor. toJson writes both keys in
 * a fixed order.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DiscountResult>() {
    private val options: Options = Options.of("rate", "isDisplayed")

    private val rateAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "rate")

    private val isDisplayedAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "isDisplayed")

    @Volatile
    private var constructorRef: Constructor<DiscountResult>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DiscountResult") .append(')')
    }

    override fun fromJson(reader: JsonReader): DiscountResult {
        var result: DiscountResult?
        var rate: String? = null
        // Starts at false, but when the key is absent this value is not used, because the set bit
        // 1 in mask0 makes the defaults constructor apply the declared default.
        var isDisplayed: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // rate has no default, so reading it never changes mask0; an explicit null is
                // accepted, and an absent key leaves it null.
                0 -> rate = rateAdapter.fromJson(reader)
                1 -> {
                    isDisplayed = isDisplayedAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("isDisplayed", "isDisplayed", reader)
                    // 0xfffffffd clears only bit 1, which is the position of isDisplayed as the
                    // second constructor parameter.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // -1 with bit 1 cleared is -3 (0xfffffffd), so equality means isDisplayed was read; the !!
        // below cannot fail then, because a null value throws inside the loop.
        if (mask0 == 0xfffffffd.toInt()) {
            // Every parameter with a default was read, so the primary constructor is used
            result =
                DiscountResult(rate, isDisplayed!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructorRef = this.constructorRef ?: DiscountResult::class.java.getDeclaredConstructor(String::class.java,
                Boolean::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // When isDisplayed was absent, mask0 is still -1, so the constructor substitutes
            // false.
            result =
                constructorRef.newInstance(rate, isDisplayed, mask0, null)
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DiscountResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("rate")
        this.rateAdapter.toJson(writer, value.rate)
        writer.name("isDisplayed")
        this.isDisplayedAdapter.toJson(writer, value.isDisplayed)
        writer.endObject()
    }
}
