/*
 * Reads and writes ApiCounterOfferAnswer as a JSON object with one counterOfferStatus key, whose
 * value goes through Moshi's AddressFieldMapper adapter. Reading consumes the whole object and
 * ignores other keys. A null or missing status throws, and writing a null answer throws too.
 */
package com.jalnerio.data.apis.buyback.model.params

import buyback4.ConsentResult as AddressFieldMapper
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader.Options as FieldOptions
import com.squareup.moshi.JsonWriter as ItemView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JSON adapter for [ApiCounterOfferAnswer]
 */
@Suppress("OPT_IN_USAGE", "DEPRECATION")
class ApiCounterOfferAnswerJsonAdapter(moshi: AdapterRegistry) : JsonAdapter<ApiCounterOfferAnswer>() {
    /**
     * selectName yields 0 for counterOfferStatus and -1 for every other key.
     */
    private val options: FieldOptions = FieldOptions.of("counterOfferStatus")

    /**
     * Looked up once when this adapter is built, then reused for every read and write.
     */
    private val counterOfferStatusAdapter: JsonAdapter<AddressFieldMapper> = moshi.adapter(AddressFieldMapper::class.java,
            emptySet(), "counterOfferStatus")

    /**
     * 43 = 20 for GeneratedJsonAdapter, plus 2 parentheses, plus 21 for ApiCounterOfferAnswer.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter").append('(').
                append("ApiCounterOfferAnswer").append(')')
    }

    override fun fromJson(reader: JsonInput): ApiCounterOfferAnswer {
        var counterOfferStatus: AddressFieldMapper? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for counterOfferStatus throws unexpectedNull. If the key is
                    // repeated, its last value wins.
                    counterOfferStatus = counterOfferStatusAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("counterOfferStatus", "counterOfferStatus", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Dropping both the name and its whole value keeps the reader aligned on the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Runs after endObject. Input such as {"other":1} alone reaches this point with no status
        // and throws missingProperty.
        return ApiCounterOfferAnswer(
            counterOfferStatus = counterOfferStatus ?: throw JsonUtil.missingProperty("counterOfferStatus", "counterOfferStatus", reader)
        )
    }

    /**
     * Always writes exactly one key. Wrap the adapter with nullSafe() to allow null answers.
     */
    override fun toJson(writer: ItemView, value_: ApiCounterOfferAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("counterOfferStatus")
        counterOfferStatusAdapter.toJson(writer, value_.counterOfferStatus)
        writer.endObject()
    }
}
