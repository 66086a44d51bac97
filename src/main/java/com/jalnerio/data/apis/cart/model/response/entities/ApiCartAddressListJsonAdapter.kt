/*
 * Converts ApiCartAddressList to and from JSON, mapping deliver and bill onto shipping and billing
 * through one shared address adapter. Reading records in a bitmask which properties appeared, then
 * calls either the primary constructor or a reflective defaults constructor that is looked up once
 * and cached. Writing names both keys in a fixed order.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCartAddressListJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCartAddressList>() {
    private val options = Options.of("deliver", "bill")
    /**
     * Typed nullable, so a null result is stored as is with no unexpectedNull check, unlike the
     * required fields in the best-variant adapter.
     */
    private val addressAdapter: JsonAdapter<ApiCartAddress?> =
        moshi.adapter(ApiCartAddress::class.java, emptySet(), "shipping")

    @Volatile private var constructorRef: Constructor<ApiCartAddressList>? = null

    override fun fromJson(reader: JsonReader): ApiCartAddressList {
        var shipping: ApiCartAddress? = null
        var billing: ApiCartAddress? = null
        // A set bit means that property is still missing: bit 0 is shipping, bit 1 is billing.
        // Reading both gives -1 and ~1 and ~2 = -4; reading only deliver leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    shipping = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    billing = addressAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()

        // Unless both properties were read, the synthetic defaults constructor fills in the missing ones.
        val localConstructor: Constructor<ApiCartAddressList>? =
            if (mask0 != -4) {
                // The trailing Int and marker parameters belong to the synthetic defaults
                // constructor, which takes the mask.
                constructorRef
                    ?: ApiCartAddressList::class.java.getDeclaredConstructor(
                        ApiCartAddress::class.java,
                        ApiCartAddress::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            } else {
                null
            }
        // The null fills the marker slot, and the mask tells the constructor which arguments to
        // replace with their defaults.
        return localConstructor?.newInstance(shipping, billing, mask0, null)
            ?: ApiCartAddressList(shipping, billing)
    }

    override fun toJson(writer: JsonWriter, value: ApiCartAddressList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deliver")
        addressAdapter.toJson(writer, value.shipping)
        writer.name("bill")
        addressAdapter.toJson(writer, value.billing)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCartAddressList)"
}
