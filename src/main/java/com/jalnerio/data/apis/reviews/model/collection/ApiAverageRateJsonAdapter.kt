/*
 * Converts ApiAverageRate to and from a JSON object with one averageRate key, handing the number
 * itself to Moshi's Double adapter.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiAverageRateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAverageRate>() {
    /**
     * selectName matches each key against this list, giving 0 for averageRate and -1 for any other
     * key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("averageRate")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(
            Double::class.java,
            emptySet(),
            "averageRate",
        )

    /**
     * Unknown keys are skipped, and a repeated averageRate key keeps the last value, so
     * {"averageRate":4.5,"count":3} yields 4.5.
     */
    override fun fromJson(reader: JsonReader): ApiAverageRate {
        var averageRate: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    averageRate =
                        doubleAdapter.fromJson(reader)
                            ?: throw unexpectedNull("averageRate", "averageRate", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key is reported only after the whole object is consumed, as missingProperty
        // rather than unexpectedNull.
        return ApiAverageRate(
            averageRate = averageRate ?: throw missingProperty("averageRate", "averageRate", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiAverageRate?,
    ) {
        // Null is refused here rather than written as JSON null, so nullable fields need a
        // nullSafe wrapper around this adapter.
        if (value ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("averageRate")
        doubleAdapter.toJson(writer, value.averageRate)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAverageRate)"
}
