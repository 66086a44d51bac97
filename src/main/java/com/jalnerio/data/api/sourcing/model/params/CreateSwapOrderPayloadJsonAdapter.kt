/*
 * Reads and writes CreateSwapOrderPayload JSON with Moshi. fromJson reads each known key into a
 * local and skips unknown ones. The two Long ids are required, and mask0 records which of the two
 * optional String keys were seen. After the object closes, the mask picks either the primary
 * constructor or the Kotlin default-argument constructor, which is found by reflection and cached
 * in constructorRef. toJson writes all four keys in a fixed order.
 */
package com.jalnerio.data.api.sourcing.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateSwapOrderPayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateSwapOrderPayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("listing_id", "picking_address", "payment_id", "shippingId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "sourcingListingId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "paymentId")

    /**
     * Volatile, so a constructor cached by one thread is seen by others; racing callers may each
     * do the lookup, and the later write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CreateSwapOrderPayload>? = null

    override fun fromJson(reader: JsonReader): CreateSwapOrderPayload {
        var sourcingListingId: Long? = null
        var sourcingAddressId: Long? = null
        var paymentId: String? = null
        var shippingId: String? = null
        // Only bits 2 (paymentId) and 3 (shippingId) are ever cleared; bits 0 and 1 belong to the
        // required ids and stay set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sourcingListingId = longAdapter.fromJson(reader)
                    // A JSON null for a required id fails here; an absent key is caught after the
                    // loop instead.
                    if (sourcingListingId == null) {
                        throw Util.unexpectedNull("sourcingListingId", "listing_id", reader)
                    }
                }

                1 -> {
                    sourcingAddressId = longAdapter.fromJson(reader)
                    if (sourcingAddressId == null) {
                        throw Util.unexpectedNull("sourcingAddressId", "picking_address", reader)
                    }
                }

                2 -> {
                    paymentId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }

                3 -> {
                    shippingId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 2 and 3 cleared is -13, so this branch runs only when both optional keys
        // appeared. If either is missing, mask0 stays above -13 and the default-argument path
        // fills the absent ids with null. For example, a body with only the two ids leaves mask0
        // at -1.
        return if (mask0 == -13) {
            if (sourcingListingId == null) {
                throw Util.missingProperty("sourcingListingId", "listing_id", reader)
            }
            if (sourcingAddressId == null) {
                throw Util.missingProperty("sourcingAddressId", "picking_address", reader)
            }
            CreateSwapOrderPayload(sourcingListingId, sourcingAddressId, paymentId, shippingId)
        } else {
            val localConstructor: Constructor<CreateSwapOrderPayload>? = this.constructorRef ?: CreateSwapOrderPayload::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).let {
                this.constructorRef = it
                it
            }
            // The default-argument constructor reads only the bits of parameters that declare
            // defaults, so the set bits for the required ids have no effect; those ids are still
            // checked for absence before the call.
            localConstructor!!.newInstance(
                sourcingListingId ?: throw Util.missingProperty("sourcingListingId", "listing_id", reader),
                sourcingAddressId ?: throw Util.missingProperty("sourcingAddressId", "picking_address", reader),
                paymentId, shippingId, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CreateSwapOrderPayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listing_id")
        longAdapter.toJson(writer, value.sourcingListingId)
        writer.name("picking_address")
        longAdapter.toJson(writer, value.sourcingAddressId)
        writer.name("payment_id")
        stringAdapter.toJson(writer, value.paymentId)
        writer.name("shippingId")
        stringAdapter.toJson(writer, value.shippingId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateSwapOrderPayload)"
}
