/*
 * Reads and writes ApiPaymentGarbage as a JSON object with the keys garbage and garbageTotal, both
 * handled by one Int adapter from Moshi. fromJson skips unknown keys, lets a repeated key
 * overwrite the earlier value, throws unexpectedNull on an explicit null and throws
 * missingProperty if either key is absent after the object closes. Neither field has a default, so
 * the constructor is always called directly. toJson writes both keys in a fixed order.
 */
package com.jalnerio.data.apis.payment.model.response.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ApiPaymentGarbageJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPaymentGarbage>() {
    private val options = JsonReader.Options.of(
        "garbage",
        "garbageTotal",
    )

    /**
     * One adapter covers both fields, even though it is requested under the name garbage.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(),
        "garbage",
    )

    override fun fromJson(reader: JsonReader): ApiPaymentGarbage {
        var garbage: Int? = null
        var garbageTotal: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The index follows the order in options: 0 is garbage, 1 is garbageTotal and -1 is
            // any other name.
            when (reader.selectName(options)) {
                0 ->
                    garbage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "garbage",
                        "garbage",
                        reader,
                    )
                1 ->
                    garbageTotal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "garbageTotal",
                        "garbageTotal",
                        reader,
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both missing checks run here, after endObject. An object holding only garbage fails on
        // garbageTotal.
        return ApiPaymentGarbage(
            garbage = garbage ?: throw Util.missingProperty("garbage", "garbage", reader),
            garbageTotal =
                garbageTotal ?: throw Util.missingProperty(
                    "garbageTotal",
                    "garbageTotal",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPaymentGarbage?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null values are rejected above, so both keys are always written.
        writer.beginObject()
        writer.name("garbage")
        intAdapter.toJson(
            writer,
            value.garbage,
        )
        writer.name("garbageTotal")
        intAdapter.toJson(
            writer,
            value.garbageTotal,
        )
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPaymentGarbage)"
}
