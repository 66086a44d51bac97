/*
 * Reads and writes ApiReferralRepartition as a JSON object holding two price values. fromJson
 * walks the keys, sends both known ones through one shared price adapter and builds the object
 * after endObject. toJson writes both keys back under the same names.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiReferralRepartitionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReferralRepartition>() {

    /**
     * The positions here, 0 for referrer and 1 for referee, must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referrer", "referee")

    /**
     * One adapter serves both fields because both hold ApiPrice.
     */
    private val priceAdapter: JsonAdapter<ApiPrice> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "referrer",
    )

    override fun fromJson(reader: JsonReader): ApiReferralRepartition {
        reader.beginObject()
        var referrer: ApiPrice? = null
        var referee: ApiPrice? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either price throws unexpectedNull at once.
                0 -> referrer = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referrer", "referrer", reader)
                1 -> referee = priceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("referee", "referee", reader)
                -1 -> {
                    // Unknown keys are skipped by name and value, so the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A key absent from the object throws missingProperty; for example, an object holding only
        // referrer fails for referee.
        return ApiReferralRepartition(
            referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", reader),
            referee = referee ?: throw Util.missingProperty("referee", "referee", reader),
        )
    }

    /**
     * A null value throws, so callers needing null must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiReferralRepartition?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referrer")
        priceAdapter.toJson(writer, value.referrer)
        writer.name("referee")
        priceAdapter.toJson(writer, value.referee)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReferralRepartition)"
}
