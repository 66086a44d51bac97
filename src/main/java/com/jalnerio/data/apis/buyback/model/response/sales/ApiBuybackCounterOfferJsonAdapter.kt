/*
 * Reads and writes ApiBuybackCounterOffer as a JSON object with six required keys. fromJson
 * matches each name against the options table and decodes the value with one of four adapters,
 * resolved once from Moshi when the adapter is built. Each value is kept in a nullable local, and
 * the result is built only after the whole object is consumed, failing on any key that never
 * appeared. toJson writes all six keys in a fixed order. The two price fields share one adapter,
 * as do the two string lists.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnerio.data.apis.core.model.ApiPrice

class ApiBuybackCounterOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiBuybackCounterOffer>() {
    /**
     * The order of these names fixes the indices that selectName returns, and the when branches
     * below rely on them; reordering one without the other sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "comment", "initialOfferPrice", "counterOfferPrice", "remainingDays", "reasons",
        "attachments"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "comment")
    private val apiPriceAdapter: JsonAdapter<ApiPrice> =
        moshi.adapter(ApiPrice::class.java, emptySet(), "initialOfferPrice")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "remainingDays")
    /**
     * Built with Types.newParameterizedType so that Moshi sees List<String> rather than a raw
     * List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "reasons"
        )
    @Suppress("ReplaceSingleLineLet")
    override fun fromJson(reader: JsonReader): ApiBuybackCounterOffer {
        var comment: String? = null
        var initialOfferPrice: ApiPrice? = null
        var counterOfferPrice: ApiPrice? = null
        var remainingDays: Int? = null
        var reasons: List<String>? = null
        var attachments: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails here with unexpectedNull,
                // unlike an absent key, which is reported after the loop by missingProperty.
                0 -> comment = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("comment", "comment", reader)
                1 -> initialOfferPrice = apiPriceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "initialOfferPrice",
                        "initialOfferPrice", reader
                    )
                2 -> counterOfferPrice = apiPriceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "counterOfferPrice",
                        "counterOfferPrice", reader
                    )
                3 -> remainingDays = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "remainingDays",
                        "remainingDays", reader
                    )
                4 -> reasons = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("reasons", "reasons", reader)
                5 -> attachments = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attachments", "attachments", reader)
                -1 -> {
                    // Unknown keys are skipped, name and value together, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with every key except attachments passes the loop and then throws
        // missingProperty for attachments at this point.
        return ApiBuybackCounterOffer(
            comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
            initialOfferPrice = initialOfferPrice ?: throw Util.missingProperty(
                "initialOfferPrice",
                "initialOfferPrice", reader
            ),
            counterOfferPrice = counterOfferPrice ?: throw Util.missingProperty(
                "counterOfferPrice",
                "counterOfferPrice", reader
            ),
            remainingDays = remainingDays ?: throw Util.missingProperty(
                "remainingDays",
                "remainingDays", reader
            ),
            reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
            attachments = attachments ?: throw Util.missingProperty(
                "attachments",
                "attachments", reader
            )
        )
    }

    @Suppress("ReplaceSingleLineLet")
    override fun toJson(writer: JsonWriter, value: ApiBuybackCounterOffer?) {
        // A null value cannot be written as an object; callers that need null output must wrap the
        // adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("initialOfferPrice")
        apiPriceAdapter.toJson(writer, value.initialOfferPrice)
        writer.name("counterOfferPrice")
        apiPriceAdapter.toJson(writer, value.counterOfferPrice)
        writer.name("remainingDays")
        intAdapter.toJson(writer, value.remainingDays)
        writer.name("reasons")
        listOfStringAdapter.toJson(writer, value.reasons)
        writer.name("attachments")
        listOfStringAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }

    /**
     * Capacity 44 fits exactly: 21 characters of prefix, 22 of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiBuybackCounterOffer").append(')')
    }
}
