/*
 * Converts the buyback shipping JSON object to and from ApiBuybackShipping, handing each nested
 * value to an adapter taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local nullable variables and skips unknown keys. It also records in a bit mask which
 * of the two defaulted properties, returnAddress and qrCodeUrl, were present. If both were present
 * it calls the primary constructor; otherwise it calls a reflectively found defaults constructor,
 * which constructorCache keeps across calls. toJson writes all eight keys in a fixed order.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.core.model.ApiLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ApiBuybackShippingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBuybackShipping>() {
    /**
     * The position of each name here is the value selectName returns in fromJson, so reordering
     * this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "shipperName",
        "labelLink",
        "trackingNumber",
        "mode",
        "modeLabel",
        "returnAddress",
        "deliveryAddress",
        "qrCodeUrl",
    )

    /**
     * Serves every non-null String property: shipperName, mode and modeLabel are all read and
     * written through it.
     */
    private val shipperNameAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "shipperName",
    )

    private val labelLinkAdapter: JsonAdapter<ApiLink> = moshi.adapter<ApiLink>(
        ApiLink::class.java,
        emptySet(),
        "labelLink",
    )

    private val trackingNumberAdapter: JsonAdapter<ApiBuybackTrackingNumber> =
        moshi.adapter<ApiBuybackTrackingNumber>(
            ApiBuybackTrackingNumber::class.java,
            emptySet(),
            "trackingNumber",
        )

    private val returnAddressAdapter: JsonAdapter<ApiBuybackOrderAddress> =
        moshi.adapter<ApiBuybackOrderAddress>(
            ApiBuybackOrderAddress::class.java,
            emptySet(),
            "returnAddress",
        )

    private val deliveryAddressAdapter: JsonAdapter<ApiBuybackOrderAddress> =
        moshi.adapter<ApiBuybackOrderAddress>(
            ApiBuybackOrderAddress::class.java,
            emptySet(),
            "deliveryAddress",
        )

    /**
     * Typed as nullable, so a read null is stored without throwing and toJson can pass a null
     * qrCodeUrl.
     */
    private val qrCodeUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "qrCodeUrl",
    )

    /**
     * Once the lookup succeeds it is not repeated; concurrent first calls may each look it up and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructorCache: Constructor<ApiBuybackShipping>? = null

    override fun fromJson(reader: JsonReader): ApiBuybackShipping {
        var shipperName: String? = null
        var labelLink: ApiLink? = null
        var trackingNumber: ApiBuybackTrackingNumber? = null
        var mode: String? = null
        var modeLabel: String? = null
        var returnAddress: ApiBuybackOrderAddress? = null
        var deliveryAddress: ApiBuybackOrderAddress? = null
        var qrCodeUrl: String? = null
        // All bits start set, which means every defaulted parameter uses its default; only bit 5
        // (returnAddress) and bit 7 (qrCodeUrl) are ever cleared.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A key present with JSON null fails here through unexpectedNull; an absent key is
                // caught later through missingProperty. A repeated key overwrites the earlier
                // value.
                0 ->
                    shipperName = shipperNameAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "shipperName",
                            "shipperName",
                            reader,
                        )

                // labelLink and trackingNumber accept null and have no mask bit, so an absent key
                // leaves them null.
                1 -> labelLink = labelLinkAdapter.fromJson(reader)

                2 -> trackingNumber = trackingNumberAdapter.fromJson(reader)

                3 ->
                    mode = shipperNameAdapter.fromJson(reader)
                        ?: throw unexpectedNull("mode", "mode", reader)

                4 ->
                    modeLabel = shipperNameAdapter.fromJson(reader)
                        ?: throw unexpectedNull(
                            "modeLabel",
                            "modeLabel",
                            reader,
                        )

                // There is no null check: an explicit null is kept and still clears the bit, so it
                // overrides the default instead of falling back to it.
                5 -> {
                    returnAddress = returnAddressAdapter.fromJson(reader)
                    // Clearing the bit tells the synthetic constructor to use the read value, not the default
                    mask1 = mask1 and 0x00000020.inv()
                }

                6 -> deliveryAddress = deliveryAddressAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "deliveryAddress",
                        "deliveryAddress",
                        reader,
                    )

                7 -> {
                    qrCodeUrl = qrCodeUrlAdapter.fromJson(reader)
                    // Clearing the bit tells the synthetic constructor to use the read value, not the default
                    mask1 = mask1 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used
        if (mask1 == -161) {
            @Suppress("UNCHECKED_CAST")
            return ApiBuybackShipping(
                shipperName = shipperName ?: throw missingProperty(
                    "shipperName",
                    "shipperName",
                    reader,
                ),
                labelLink = labelLink,
                trackingNumber = trackingNumber,
                mode = mode ?: throw missingProperty("mode", "mode", reader),
                modeLabel = modeLabel ?: throw missingProperty(
                    "modeLabel",
                    "modeLabel",
                    reader,
                ),
                returnAddress = returnAddress,
                deliveryAddress = deliveryAddress ?: throw missingProperty(
                    "deliveryAddress",
                    "deliveryAddress",
                    reader,
                ),
                qrCodeUrl = qrCodeUrl,
            )
        }
        // Parameter types are the eight properties in declaration order, then the int mask and the
        // marker; they must match the class's constructor exactly or getDeclaredConstructor
        // throws.
        @Suppress("CHECKCAST")
        val localConstructor: Constructor<ApiBuybackShipping> = constructorCache ?: ApiBuybackShipping::class.java
            .getDeclaredConstructor(
                String::class.java,
                ApiLink::class.java,
                ApiBuybackTrackingNumber::class.java,
                String::class.java,
                String::class.java,
                ApiBuybackOrderAddress::class.java,
                ApiBuybackOrderAddress::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            .also { constructorCache = it }
        // Required properties are checked again here; set bits in mask1 make the constructor use
        // defaults, and the trailing null fills the marker slot.
        val result = localConstructor.newInstance(
            shipperName ?: throw missingProperty("shipperName", "shipperName", reader),
            labelLink,
            trackingNumber,
            mode ?: throw missingProperty("mode", "mode", reader),
            modeLabel ?: throw missingProperty("modeLabel", "modeLabel", reader),
            returnAddress,
            deliveryAddress ?: throw missingProperty(
                "deliveryAddress",
                "deliveryAddress",
                reader,
            ),
            qrCodeUrl,
            mask1,
            null,
        )
        return result
    }

    /**
     * Rejects a null root value, so callers that need null must wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: ApiBuybackShipping?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("shipperName")
        shipperNameAdapter.toJson(writer, value_.shipperName)
        writer.name("labelLink")
        labelLinkAdapter.toJson(writer, value_.labelLink)
        writer.name("trackingNumber")
        trackingNumberAdapter.toJson(writer, value_.trackingNumber)
        writer.name("mode")
        shipperNameAdapter.toJson(writer, value_.mode)
        writer.name("modeLabel")
        shipperNameAdapter.toJson(writer, value_.modeLabel)
        writer.name("returnAddress")
        returnAddressAdapter.toJson(writer, value_.returnAddress)
        writer.name("deliveryAddress")
        deliveryAddressAdapter.toJson(writer, value_.deliveryAddress)
        writer.name("qrCodeUrl")
        qrCodeUrlAdapter.toJson(writer, value_.qrCodeUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(")
        append("ApiBuybackShipping")
        append(')')
    }
}
