/*
 * Reads and writes CartAddressList as an object with deliver and bill keys, each parsed by the
 * CartAddress adapter obtained from moshi. fromJson uses the same bitmask scheme as
 * CartAddressJsonAdapter. When both keys are present it uses the primary constructor, and
 * otherwise the cached reflective default constructor fills in the absent one. toJson writes both
 * names on every call.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CartAddressListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CartAddressList>() {
    /**
     * Index 0 is deliver and index 1 is bill, which map to shipping and billing respectively.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deliver", "bill")

    private val cartAddressAdapter: JsonAdapter<CartAddress?> =
        moshi.adapter(CartAddress::class.java, emptySet(), "shipping")

    @Volatile
    private var cachedConstructor: Constructor<CartAddressList>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartAddressList)"

    override fun fromJson(reader: JsonReader): CartAddressList {
        var shipping: CartAddress? = null
        var billing: CartAddress? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    shipping = cartAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    billing = cartAddressAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 were both cleared. A body with only bill leaves mask0 at
        // 0xfffffffd, so the reflective path sets shipping to its default null.
        return if (mask0 == 0xfffffffc.toInt()) {
            CartAddressList(
                shipping = shipping,
                billing = billing
            )
        } else {
            // Takes two CartAddress parameters, then the Int mask and the marker, matching the
            // synthetic default-argument constructor.
            val localConstructor: Constructor<CartAddressList> = this.cachedConstructor
                ?: CartAddressList::class.java.getDeclaredConstructor(CartAddress::class.java,
                        CartAddress::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                shipping,
                billing,
                mask0,
                null
            )
        }
    }

    /**
     * The JSON names written are deliver and bill, not the Kotlin property names.
     */
    override fun toJson(writer: JsonWriter, value_: CartAddressList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliver")
        cartAddressAdapter.toJson(writer, value_.shipping)
        writer.name("bill")
        cartAddressAdapter.toJson(writer, value_.billing)
        writer.endObject()
    }
}
