/*
 * Converts between JSON objects and ApiBuybackOrderDetailed using Moshi. fromJson reads keys in
 * any order into local holders. It records in a bit mask which of the defaultable fields appeared.
 * It then builds the object through the primary constructor, or, when some of those fields were
 * absent, through a reflectively found constructor that fills in defaults. toJson writes the seven
 * fields back in a fixed order, and the delegate adapters are resolved once from the Moshi
 * instance when the adapter is created and reused on every call.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.jalnerio.data.apis.core.model.ApiLink
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiBuybackOrderDetailedJsonAdapter(moshi: Moshi) : JsonAdapter<ApiBuybackOrderDetailed>() {

    /**
     * The order of these names fixes the indices that selectName returns in fromJson, so
     * reordering them requires reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "counterOfferPrice", "offerExpiryDays", "customerAssessment", "merchantCompany", "transferCertificateLink")

    /**
     * Serves both id and merchantCompany, since both are plain String values.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "price")

    /**
     * Typed as nullable so an explicit JSON null is accepted and stored rather than rejected; the
     * same holds for offerExpiryDays and transferCertificateLink.
     */
    private val counterOfferPriceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(ApiPrice::class.java, emptySet(), "counterOfferPrice")

    private val offerExpiryDaysAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "offerExpiryDays")

    private val customerAssessmentAdapter: JsonAdapter<List<ApiBuybackCustomerAssessment>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiBuybackCustomerAssessment::class.java), emptySet(), "customerAssessment")

    private val transferCertificateLinkAdapter: JsonAdapter<ApiLink?> = moshi.adapter(ApiLink::class.java, emptySet(), "transferCertificateLink")

    @Volatile
    private var constructorRef: Constructor<ApiBuybackOrderDetailed>? = null

    @Suppress("LongMethod")
    override fun fromJson(reader: JsonReader): ApiBuybackOrderDetailed {
        reader.beginObject()

        var id: String? = null
        var price: ApiPrice? = null
        var counterOfferPrice: ApiPrice? = null
        var offerExpiryDays: Int? = null
        var customerAssessment: List<ApiBuybackCustomerAssessment>? = null
        var merchantCompany: String? = null
        var transferCertificateLink: ApiLink? = null

        // Starts with all bits set, and each optional key found clears its bit: counterOfferPrice
        // is bit 2, offerExpiryDays bit 3, customerAssessment bit 4 and transferCertificateLink
        // bit 6. Any bit still set tells the synthetic constructor to use that parameter's
        // default.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null id fails here with unexpectedNull, while an absent id
                    // fails later with missingProperty; a repeated key overwrites the earlier
                    // value.
                    id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    price = priceAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("price", "price", reader)
                }
                2 -> {
                    counterOfferPrice = counterOfferPriceAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the default.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    offerExpiryDays = offerExpiryDaysAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    customerAssessment = customerAssessmentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerAssessment", "customerAssessment", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    merchantCompany = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchantCompany", "merchantCompany", reader)
                }
                6 -> {
                    transferCertificateLink = transferCertificateLinkAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()

        val localDstParamMask = mask
        // 0xffffffa3 is -1 with bits 2, 3, 4 and 6 cleared, meaning all four optional keys
        // appeared. For example, omitting only offerExpiryDays leaves bit 3 set, giving
        // 0xffffffab, which takes the else branch.
        return if (localDstParamMask == 0xffffffa3.toInt()) {
            // The cast on customerAssessment holds because this branch means its key was read, and
            // a null value there had already thrown.
            ApiBuybackOrderDetailed(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                counterOfferPrice = counterOfferPrice,
                offerExpiryDays = offerExpiryDays,
                customerAssessment = customerAssessment as List<ApiBuybackCustomerAssessment>,
                merchantCompany = merchantCompany ?: throw Util.missingProperty("merchantCompany", "merchantCompany", reader),
                transferCertificateLink = transferCertificateLink
            )
        } else {
            // Looks up the synthetic constructor whose trailing Int mask and marker parameters
            // select defaults, and stores it for later calls.
            val localConstructor = constructorRef
                ?: ApiBuybackOrderDetailed::class.java.getDeclaredConstructor(
                    String::class.java, ApiPrice::class.java, ApiPrice::class.java, Int::class.javaObjectType, List::class.java, String::class.java, ApiLink::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .apply { constructorRef = this }
            // Required fields still throw missingProperty here; localDstParamMask tells the
            // constructor which defaults to apply, and the final null fills the marker parameter.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                counterOfferPrice,
                offerExpiryDays,
                customerAssessment,
                merchantCompany ?: throw Util.missingProperty("merchantCompany", "merchantCompany", reader),
                transferCertificateLink,
                localDstParamMask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiBuybackOrderDetailed?) {
        if (value == null) {
            // Writing a null value requires wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written in declaration order, with merchantCompany going through the
        // shared String adapter.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("counterOfferPrice")
        counterOfferPriceAdapter.toJson(writer, value.counterOfferPrice)
        writer.name("offerExpiryDays")
        offerExpiryDaysAdapter.toJson(writer, value.offerExpiryDays)
        writer.name("customerAssessment")
        customerAssessmentAdapter.toJson(writer, value.customerAssessment)
        writer.name("merchantCompany")
        idAdapter.toJson(writer, value.merchantCompany)
        writer.name("transferCertificateLink")
        transferCertificateLinkAdapter.toJson(writer, value.transferCertificateLink)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiBuybackOrderDetailed)"
    }
}
