/*
 * Converts APIPromoCode to and from a JSON object with the keys credit, promoCode and state. Each
 * field goes to an adapter taken once from the Moshi instance at construction, so ApiPrice and
 * APIPromoCodeState are parsed by whatever adapters that instance supplies. Reading fills one
 * nullable local per key and builds the object only after the closing brace, so key order in the
 * input does not matter.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class APIPromoCodeJsonAdapter(moshi: Moshi) : JsonAdapter<APIPromoCode>() {
    /**
     * The position of each name here is the case number that selectName returns below, so
     * reordering this list means changing the when branches to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of("credit", "promoCode", "state")
    val creditAdapter: JsonAdapter<ApiPrice> = moshi.adapter(ApiPrice::class.java, emptySet(), "credit")
    val promoCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "promoCode")
    val stateAdapter: JsonAdapter<APIPromoCodeState> =
        moshi.adapter(APIPromoCodeState::class.java, emptySet(), "state")

    override fun fromJson(reader: JsonReader): APIPromoCode {
        reader.beginObject()
        var credit: ApiPrice? = null
        var promoCode: String? = null
        var state: APIPromoCodeState? = null
        // If a key is repeated in the input, the later value overwrites the earlier one; an
        // explicit JSON null for any known key throws a JsonDataException at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> credit = creditAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("credit", "credit", reader)
                1 -> promoCode = promoCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promoCode", "promoCode", reader)
                2 -> state = stateAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("state", "state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appears leaves its local null, which throws a JsonDataException naming
        // it; for example, an object holding only promoCode and state fails on credit.
        return APIPromoCode(
            credit ?: throw Util.missingProperty("credit", "credit", reader),
            promoCode ?: throw Util.missingProperty("promoCode", "promoCode", reader),
            state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: APIPromoCode?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("credit")
            creditAdapter.toJson(writer, value_.credit)
            writer.name("promoCode")
            promoCodeAdapter.toJson(writer, value_.promoCode)
            writer.name("state")
            stateAdapter.toJson(writer, value_.state)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(APIPromoCode)"
    }
}
