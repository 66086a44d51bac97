/*
 * Converts UpdateCartInsuranceRequest to and from a JSON object with keys listing_id,
 * insurance_offer_id and eula_checked. fromJson requires both ids and treats eula_checked as
 * optional, recording its presence in a bit mask. When that key is absent, the object is built
 * through a reflected default-arguments constructor, cached after first use, so the data class
 * default applies. Both ids share one Long adapter for reading and writing.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UpdateCartInsuranceRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartInsuranceRequest>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "listing_id",
            "insurance_offer_id",
            "eula_checked",
        )

    /**
     * Serves both listing_id and insurance_offer_id, since both are primitive longs.
     */
    private val listingIdAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "listingId")

    private val isEulaCheckedAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEulaChecked")

    @Volatile
    private var UpdateCartInsuranceRequestJsonAdapterConstructorCache: Constructor<UpdateCartInsuranceRequest>? =
        null

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(UpdateCartInsuranceRequest)") }
    }

    override fun fromJson(reader: JsonReader): UpdateCartInsuranceRequest {
        // Only bit 4, for the third parameter, is ever cleared, and only when eula_checked is
        // read; the other bits stay set.
        var localMask = -1
        reader.beginObject()

        var listingId: Long? = null
        var insuranceOfferId: Long? = null
        // The false start value is only a placeholder: when the key is absent, the set mask bit
        // makes the constructor use the default instead.
        var isEulaChecked: Boolean = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected for each of the three keys, because all of them map
                    // to primitive properties.
                    listingId = listingIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("listingId", "listing_id", reader)
                }

                1 -> {
                    insuranceOfferId = listingIdAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("insuranceOfferId", "insurance_offer_id", reader)
                }

                2 -> {
                    isEulaChecked = isEulaCheckedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isEulaChecked", "eula_checked", reader)
                    localMask = localMask and 4.inv()
                }
            }
        }
        reader.endObject()

        // "eula_checked" was read, so the primary constructor is used directly
        return if (localMask == 0xfffffffb.toInt()) {
            // A missing id throws on both branches, naming the Kotlin property and then its JSON
            // key.
            UpdateCartInsuranceRequest(
                listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
                insuranceOfferId = insuranceOfferId ?: throw Util.missingProperty(
                    "insuranceOfferId",
                    "insurance_offer_id",
                    reader,
                ),
                isEulaChecked = isEulaChecked,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor
            val localConstructor: Constructor<UpdateCartInsuranceRequest> =
                UpdateCartInsuranceRequestJsonAdapterConstructorCache
                    ?: UpdateCartInsuranceRequest::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { UpdateCartInsuranceRequestJsonAdapterConstructorCache = it }
            // Example: {"listing_id":5,"insurance_offer_id":7} leaves the mask at -1 rather than
            // 0xfffffffb, so this path runs and isEulaChecked comes out true from its default
            // although false is passed.
            localConstructor.newInstance(
                listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
                insuranceOfferId ?: throw Util.missingProperty(
                    "insuranceOfferId",
                    "insurance_offer_id",
                    reader,
                ),
                isEulaChecked,
                localMask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCartInsuranceRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written; eula_checked is written even when it equals its
        // default.
        writer.beginObject()
        writer.name("listing_id")
        listingIdAdapter.toJson(writer, value_.listingId)
        writer.name("insurance_offer_id")
        listingIdAdapter.toJson(writer, value_.insuranceOfferId)
        writer.name("eula_checked")
        isEulaCheckedAdapter.toJson(writer, value_.isEulaChecked)
        writer.endObject()
    }
}
