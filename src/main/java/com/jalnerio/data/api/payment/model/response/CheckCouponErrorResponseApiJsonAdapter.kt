/*
 * Reads and writes CheckCouponErrorResponseApi as a JSON object with a single errorMessage key.
 * fromJson walks the object once and keeps the last errorMessage it sees, skipping every other
 * key. It throws if the value is null or the key never appears. toJson writes that one key back,
 * so its output reads back through fromJson unchanged.
 */
package com.jalnerio.data.api.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckCouponErrorResponseApiJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckCouponErrorResponseApi>() {

    /**
     * selectName returns 0 when the current name is errorMessage and -1 for any other name.
     */
    private val options = JsonReader.Options.of("errorMessage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "errorMessage"
    )

    override fun fromJson(reader: JsonReader): CheckCouponErrorResponseApi {
        var errorMessage: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once instead of being stored, and a repeated key
                    // overwrites the earlier value.
                    errorMessage = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "errorMessage",
                            "errorMessage",
                            reader
                        )
                }

                -1 -> {
                    // Unknown keys are consumed along with their values, so extra fields in the
                    // body don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Presence is checked only after the object is closed, so an empty body like {} fails here
        // with a missing-property error.
        return CheckCouponErrorResponseApi(
            errorMessage = errorMessage
                ?: throw Util.missingProperty(
                    "errorMessage",
                    "errorMessage",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CheckCouponErrorResponseApi?
    ) {
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("errorMessage")
        stringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }

    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("CheckCouponErrorResponseApi")
        append(')')
    }
}
