/*
 * Converts ApiCartSwap to and from JSON. fromJson skips unknown keys and reads "offer" through a
 * nullable delegate. It then builds the object directly when that key appeared, or through the
 * reflective defaults constructor when it did not. toJson writes the key back.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCartSwapJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiCartSwap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("offer")

    private val offerAdapter: JsonAdapter<ApiCartSwapOffer?> = moshi.adapter(ApiCartSwapOffer::class.java, emptySet(),
            "offer")

    @Volatile
    private var constructorRef: Constructor<ApiCartSwap>? = null

    override fun fromJson(reader: JsonReader): ApiCartSwap {
        var localOffer: ApiCartSwapOffer? = null
        // Bit 0 stands for the offer parameter. It is cleared only when the "offer" key is read,
        // so -1 means the key was absent.
        var mask0 = -1
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue@loop
                }
                0 -> {
                    // A JSON null is accepted and yields a null offer.
                    localOffer = offerAdapter.fromJson(reader)
                    mask0 = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiCartSwap(
                offer = localOffer
            )
        } else {
            // Reflection instantiation...
            val localConstructor: Constructor<ApiCartSwap> = this.constructorRef ?: ApiCartSwap::class.java
                    .getDeclaredConstructor(ApiCartSwapOffer::class.java, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask0 still -1, bit 0 is set, so the constructor substitutes the declared
            // default null for offer; the marker argument is passed as null.
            return localConstructor.newInstance(localOffer, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiCartSwap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer")
        offerAdapter.toJson(writer, value.offer)
        writer.endObject()
    }

    /**
     * Capacity 33 is the exact result length: 21 for "GeneratedJsonAdapter(", 11 for "ApiCartSwap"
     * and 1 for ')'.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiCartSwap").append(')') }
}
