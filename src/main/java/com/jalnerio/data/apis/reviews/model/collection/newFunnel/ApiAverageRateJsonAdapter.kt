/*
 * Reads and writes ApiAverageRate as a JSON object whose one known key, averageRate, goes through
 * a Double adapter taken from Moshi. fromJson skips every other key, and the value must be present
 * and non-null. toJson refuses a null value outright, so nullable use needs nullSafe.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options as JsonOptions

public class ApiAverageRateJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAverageRate>() {
    private val options: JsonOptions = JsonOptions.of("averageRate")

    private val averageRateAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
            emptySet(), "averageRate")

    public override fun fromJson(reader: JsonReader): ApiAverageRate {
        var averageRate: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If averageRate appears twice, the last value wins.
                0 -> averageRate = averageRateAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("averageRate", "averageRate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object such as {} reaches here with averageRate still null and throws
        // missingProperty.
        return ApiAverageRate(
                averageRate = averageRate ?: throw Util.missingProperty("averageRate", "averageRate",
                        reader)
                )
    }

    public override fun toJson(writer: JsonWriter, value: ApiAverageRate?) {
        if (value === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageRate")
        averageRateAdapter.toJson(writer, value.averageRate)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length: 21 prefix characters, 14 for ApiAverageRate and one
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiAverageRate").append(')')
    }
}
