/*
 * Converts between JSON objects and ApiReferAFriendResponse with Moshi. fromJson matches each key
 * against options and hands its value to one of five delegate adapters fetched from Moshi at
 * construction. It keeps the results in locals until the closing brace, then builds the object.
 * toJson writes the same five keys back in a fixed order.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiReferAFriendResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReferAFriendResponse>() {

    /**
     * selectName returns a key's position in this list, so this order must match the 0 to 4
     * branches in fromJson, or values would reach the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "referralCode",
        "credit",
        "repartition",
        "myPromoCodes",
        "myReferrals",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "referralCode",
    )

    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "credit",
    )

    private val referralRepartitionAdapter: JsonAdapter<ApiReferralRepartition> = moshi.adapter(
        ApiReferralRepartition::class.java,
        emptySet(),
        "referralRepartition",
    )

    private val promoCodesAdapter: JsonAdapter<List<APIPromoCode>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, APIPromoCode::class.java),
        emptySet(),
        "promoCodes",
    )

    private val historyAdapter: JsonAdapter<APIReferralHistory?> = moshi.adapter(
        APIReferralHistory::class.java,
        emptySet(),
        "referralHistory",
    )

    override fun fromJson(reader: JsonReader): ApiReferAFriendResponse {
        reader.beginObject()
        var referralCode: String? = null
        var credit: ApiPrice? = null
        var referralRepartition: ApiReferralRepartition? = null
        var promoCodes: List<APIPromoCode>? = null
        var history: APIReferralHistory? = null

        // If a key repeats, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // referralCode and history accept an explicit JSON null, and they stay null when
                // absent.
                0 -> referralCode = stringAdapter.fromJson(reader)
                // credit and repartition reject an explicit null here, while their absence is
                // caught only after the loop.
                1 -> credit = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("credit", "credit", reader)
                2 -> referralRepartition = referralRepartitionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referralRepartition", "repartition", reader)
                // An explicit null for myPromoCodes throws, but a missing key falls back to an
                // empty list below.
                3 -> promoCodes = promoCodesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promoCodes", "myPromoCodes", reader)
                4 -> history = historyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both name and value are skipped so the reader
                    // rests on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing required keys fail here: an object with credit but no repartition throws
        // missingProperty for repartition.
        return ApiReferAFriendResponse(
            referralCode = referralCode,
            credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
            referralRepartition = referralRepartition
                ?: throw Util.missingProperty("referralRepartition", "repartition", reader),
            promoCodes = promoCodes ?: emptyList(),
            referralHistory = history,
        )
    }

    /**
     * A null value throws, so callers that need null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiReferAFriendResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, and the delegate adapters deal with
        // those nulls.
        writer.beginObject()
        writer.name("referralCode")
        stringAdapter.toJson(writer, value.referralCode)
        writer.name("credit")
        priceAdapter.toJson(writer, value.credit)
        writer.name("repartition")
        referralRepartitionAdapter.toJson(writer, value.referralRepartition)
        writer.name("myPromoCodes")
        promoCodesAdapter.toJson(writer, value.promoCodes)
        writer.name("myReferrals")
        historyAdapter.toJson(writer, value.referralHistory)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReferAFriendResponse)"
}
