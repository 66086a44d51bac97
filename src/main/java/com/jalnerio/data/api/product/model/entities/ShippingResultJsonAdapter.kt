/*
 * Maps ShippingResult to and from a JSON object with delayInHours, price and provider keys, each
 * through its own Moshi adapter. fromJson collects values and a presence mask in one pass over the
 * object. It builds the result directly when all three keys were seen, and otherwise through a
 * reflected defaults constructor cached in constructorRef. toJson always writes all three keys in
 * the order of options.
 */
package com.jalnerio.data.api.product.model.entities

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [ShippingResult].
 */
@Suppress("ktlint:standard:class-signature")
class ShippingResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShippingResult>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("delayInHours", "price", "provider")

    /**
     * Uses the boxed Int type, so a JSON null is accepted and delayInHours can be null.
     */
    private val delayInHoursAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "delayInHours")

    private val priceAdapter: JsonAdapter<ApiPrice?> =
        moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    private val providerAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "provider")

    @Volatile
    private var constructorRef: Constructor<ShippingResult>? = null

    override fun fromJson(reader: JsonReader): ShippingResult? {
        var delayInHours: Int? = null
        var price: ApiPrice? = null
        var provider: String? = null
        // Worked case: an object holding only price clears bit 1, leaving -1 and ~2 = -3. That is
        // not -8, so the defaults constructor fills delayInHours and provider with null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1 and are skipped along with their whole value, nested
            // objects included.
            when (reader.selectName(options)) {
                0 -> {
                    delayInHours = delayInHoursAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    price = priceAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    provider = providerAdapter.fromJson(reader)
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
                // -8 is ~7, with bits 0 to 2 all cleared. Because every default here is null, both
                // branches give an equal object for the same input.
                ShippingResult(
                    delayInHours = delayInHours,
                    price = price,
                    provider = provider,
                )
            } else {
                // Looked up only when a key is missing and kept afterwards, so later partial
                // objects skip the reflective search.
                val localConstructor =
                    constructorRef
                        ?: ShippingResult::class.java.getDeclaredConstructor(
                            Int::class.javaObjectType,
                            ApiPrice::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { constructorRef = it }

                localConstructor.newInstance(delayInHours, price, provider, mask, null)
            }
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShippingResult?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("delayInHours")
        delayInHoursAdapter.toJson(writer, value.delayInHours)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ShippingResult)"
}
