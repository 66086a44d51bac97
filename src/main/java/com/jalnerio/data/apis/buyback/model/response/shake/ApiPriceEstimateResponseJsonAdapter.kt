/*
 * Converts ApiPriceEstimateResponse to and from a JSON object whose one required key,
 * "priceEstimate", is handled by the Price adapter that Moshi supplies. fromJson scans every key,
 * keeps the last priceEstimate it sees and skips the rest. toJson writes that one key back.
 */
package com.jalnerio.data.apis.buyback.model.response.shake

import com.jalnerio.data.apis.buyback.model.response.funnel.Price
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPriceEstimateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPriceEstimateResponse>() {
    private val options: Options = Options.of("priceEstimate")

    private val priceEstimateAdapter: JsonAdapter<Price> = moshi.adapter<Price>(
            Price::class.java, emptySet(), "priceEstimate"
    )

    override fun fromJson(reader: JsonReader): ApiPriceEstimateResponse {
        var priceEstimate: Price? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null is rejected here, before the object is built.
                0 -> priceEstimate = priceEstimateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceEstimate", "priceEstimate", reader)
                -1 -> {
                    // Unknown keys are skipped as a name and then its value, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the priceEstimate key never appeared, missingProperty throws instead of returning a
        // partial object.
        return ApiPriceEstimateResponse(
            priceEstimate = priceEstimate ?: throw Util.missingProperty("priceEstimate", "priceEstimate", reader)
        )
    }

    /**
     * A null value is refused, so callers that need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiPriceEstimateResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("priceEstimate")
        priceEstimateAdapter.toJson(writer, value.priceEstimate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiPriceEstimateResponse)"
    }
}
