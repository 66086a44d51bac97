/*
 * Converts CollectionProductListing to and from JSON with Moshi. fromJson collects the four values
 * in any key order and records in a bit mask which keys were present. If all four were present, it
 * calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults constructor,
 * looked up by reflection once and cached, so missing keys take the declared defaults. toJson
 * writes the four keys in a fixed order.
 */
package com.jalnerio.data.api.branding.model.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CollectionProductListingJsonAdapter(moshi: Moshi) :
    JsonAdapter<CollectionProductListing>() {
    /**
     * The position of each name here is the index selectName returns, and the when branches test
     * those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "currency", "price",
            "special_offer_type")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val currencyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "currency")

    private val priceAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "price")

    private val specialOfferTypeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "specialOfferType")

    /**
     * Holds the reflective constructor after its first lookup; volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CollectionProductListing>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CollectionProductListing)"

    override fun fromJson(reader: JsonReader): CollectionProductListing {
        // These are placeholders only. A missing key leaves its bit set, so the constructor
        // ignores this value and uses the default.
        var id: Long? = 0L
        var currency: String? = null
        var price: Double? = 0.0
        var specialOfferType: Int? = 0
        // Bits 0 to 3 map to id, currency, price and specialOfferType, and all of them start set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for any of these properties throws instead of using the default.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currency = currencyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currency",
                        "currency", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    specialOfferType = specialOfferTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("specialOfferType",
                        "special_offer_type", reader)

                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 3 of -1 gives 0xfffffff0, so this holds only when all four keys
        // appeared. For {"id":5,"price":9.5}, bits 1 and 3 remain set and the mask is 0xfffffffa,
        // so the reflective path yields currency "" and specialOfferType -1.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CollectionProductListing(
                    id = id as Long,
            currency = currency as String,
            price = price as Double,
            specialOfferType = specialOfferType as Int
    )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CollectionProductListing> = this.constructorRef ?:
                    CollectionProductListing::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                            String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // mask0 tells the synthetic constructor which parameters to replace with defaults, and
            // the null fills its marker parameter.
            return localConstructor.newInstance(
            id,
            currency,
            price,
            specialOfferType,
            mask0,
      null
      )
        }
    }

    override fun toJson(writer: JsonWriter, value: CollectionProductListing?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each key is written with its current value, including values equal to their defaults.
        idAdapter.toJson(writer, value.id)
        writer.name("currency")
        currencyAdapter.toJson(writer, value.currency)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("special_offer_type")
        specialOfferTypeAdapter.toJson(writer, value.specialOfferType)
        writer.endObject()
    }
}
