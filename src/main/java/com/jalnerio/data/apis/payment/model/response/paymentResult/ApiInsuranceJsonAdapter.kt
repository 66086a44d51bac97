/*
 * Reads and writes ApiInsurance as a JSON object, using a primitive int adapter for duration and a
 * nullable ApiPrice adapter for price. fromJson holds duration in a nullable local so it can tell
 * a missing key from a present one. It fails unless a non-null duration was seen, while price may
 * be absent. toJson writes both fields in order.
 */
package com.jalnerio.data.apis.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.jalnerio.data.apis.core.model.ApiPrice

class ApiInsuranceJsonAdapter(moshi: Moshi) : JsonAdapter<ApiInsurance>() {

    /**
     * Capacity 34 is 21 prefix characters, 12 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ApiInsurance)") }

    private val options = JsonReader.Options.of(
        "duration",
        "price")

    private val durationAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "duration")
    private val priceAdapter: JsonAdapter<ApiPrice?> = moshi.adapter(
        ApiPrice::class.java,
        emptySet(),
        "price")

    override fun fromJson(reader: JsonReader): ApiInsurance {
        var duration: Int? = null
        var price: ApiPrice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for duration is rejected here, inside the loop, with an error
                // naming the property.
                0 -> {
                    duration = durationAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                }

                1 -> price = priceAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object is consumed, so a missing duration is
        // reported at the object's end.
        if (duration == null) {
            throw Util.missingProperty("duration", "duration", reader)
        }
        return ApiInsurance(
            duration, price)
    }

    override fun toJson(writer: JsonWriter, value: ApiInsurance?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("duration")
        durationAdapter.toJson(writer, value.duration)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.endObject()
    }
}
