/*
 * Converts CreateBuybackOrderPayload to and from a JSON object keyed listing_id,
 * customerAddressId, payment_id and shippingId, using the same names in both directions. fromJson
 * reads each key into a local and records in mask whether payment_id and shippingId appeared. If
 * both did, it calls the normal constructor. Otherwise it calls the cached synthetic
 * default-arguments constructor, so absent fields take their declared defaults.
 */
package com.jalnerio.data.apis.buyback.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CreateBuybackOrderPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateBuybackOrderPayload>() {

    /**
     * selectName returns a key's position in this list, so the branches 0 to 3 in fromJson must
     * follow this order.
     */
    private val options: Options =
        Options.of("listing_id", "customerAddressId", "payment_id", "shippingId")

    private val sourcingListingIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sourcingListingId")

    /**
     * One nullable String adapter serves customerAddressId, paymentId and shippingId alike, so a
     * JSON null is accepted for each of them, unlike listing_id.
     */
    private val customerAddressIdAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "customerAddressId")

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(CreateBuybackOrderPayload)") }

    @Volatile
    private var constructorRef: Constructor<CreateBuybackOrderPayload>? = null

    override fun fromJson(reader: JsonReader): CreateBuybackOrderPayload {
        reader.beginObject()
        var sourcingListingId: String? = null
        var customerAddressId: String? = null
        var paymentId: String? = null
        var shippingId: String? = null

        // A cleared bit marks a defaulted parameter that was present in the JSON.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A listing_id given as JSON null fails here with unexpectedNull, while a
                    // listing_id that never appears fails later with missingProperty.
                    sourcingListingId =
                        sourcingListingIdAdapter.fromJson(reader) ?: throw unexpectedNull(
                            "sourcingListingId",
                            "listing_id",
                            reader,
                        )
                }

                1 -> {
                    customerAddressId = customerAddressIdAdapter.fromJson(reader)
                }

                2 -> {
                    paymentId = customerAddressIdAdapter.fromJson(reader)
                    mask = mask and (4.inv())
                }

                3 -> {
                    shippingId = customerAddressIdAdapter.fromJson(reader)
                    mask = mask and (8.inv())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -13 is -1 with the bits for 4 and 8 cleared, so this path runs only when both payment_id
        // and shippingId appeared; with only payment_id the mask is -5 and the reflective path
        // runs instead.
        if (mask == -13) {
            return CreateBuybackOrderPayload(
                sourcingListingId = sourcingListingId ?: throw missingProperty(
                    "sourcingListingId",
                    "listing_id",
                    reader,
                ),
                customerAddressId = customerAddressId,
                paymentId = paymentId,
                shippingId = shippingId,
            )
        } else {
            // reflection fallback
            val localConstructor: Constructor<CreateBuybackOrderPayload> = constructorRef ?: CreateBuybackOrderPayload::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // In the synthetic constructor a set bit makes that parameter take its declared
            // default, so with mask -5 shippingId gets its default while paymentId keeps the
            // parsed value; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                sourcingListingId
                    ?: throw missingProperty(
                        "sourcingListingId",
                        "listing_id",
                        reader,
                    ),
                customerAddressId,
                paymentId,
                shippingId,
                // constructor marker params last
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: CreateBuybackOrderPayload?,
    ) {
        // Throws instead of writing JSON null; a caller that wants null output must wrap this
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("listing_id")
        sourcingListingIdAdapter.toJson(writer, value.sourcingListingId)
        writer.name("customerAddressId")
        customerAddressIdAdapter.toJson(writer, value.customerAddressId)
        writer.name("payment_id")
        customerAddressIdAdapter.toJson(writer, value.paymentId)
        writer.name("shippingId")
        customerAddressIdAdapter.toJson(writer, value.shippingId)
        writer.endObject()
    }

}
