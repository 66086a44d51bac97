/*
 * Converts ApiGeneratePromoCodeResponse to and from a JSON object with the single key
 * generatedPromoCode. The nested value is passed to the APIPromoCode adapter from the Moshi
 * instance, which in turn reads credit, promoCode and state, so an error deep inside propagates
 * out of this call. Writing requires a non-null response and emits that one key.
 */
package com.jalnerio.data.apis.refer.friend.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiGeneratePromoCodeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiGeneratePromoCodeResponse>() {
    val options: JsonReader.Options = JsonReader.Options.of("generatedPromoCode")
    val generatedPromoCodeAdapter: JsonAdapter<APIPromoCode> =
        moshi.adapter(APIPromoCode::class.java, emptySet(), "generatedPromoCode")

    override fun fromJson(reader: JsonReader): ApiGeneratePromoCodeResponse {
        reader.beginObject()
        var generatedPromoCode: APIPromoCode? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for this key throws immediately, without waiting for the
                // missing-key check after the loop.
                0 -> generatedPromoCode = generatedPromoCodeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("generatedPromoCode", "generatedPromoCode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the object closes; an absent key throws a JsonDataException, for example
        // for an empty object or one that holds only unknown keys.
        if (generatedPromoCode != null) {
            return ApiGeneratePromoCodeResponse(generatedPromoCode)
        }
        throw Util.missingProperty("generatedPromoCode", "generatedPromoCode", reader)
    }

    override fun toJson(writer: JsonWriter, apiGeneratePromoCodeResponse: ApiGeneratePromoCodeResponse?) {
        if (apiGeneratePromoCodeResponse != null) {
            writer.beginObject()
            writer.name("generatedPromoCode")
            generatedPromoCodeAdapter.toJson(writer, apiGeneratePromoCodeResponse.generatedPromoCode)
            writer.endObject()
            return
        }
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiGeneratePromoCodeResponse)"
    }
}
