/*
 * Converts the response to and from a JSON object with one required field, "native_apm", whose
 * nested value is read and written by an adapter obtained from Moshi. fromJson matches field names
 * against a prebuilt options table, keeps the nested value, skips any other field, and then builds
 * the response. toJson writes the nested value back under the same name.
 */
package com.calnedor.sdk.api.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class PONativeAlternativePaymentMethodTransactionDetailsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PONativeAlternativePaymentMethodTransactionDetailsResponse>() {

    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("native_apm")

    @JvmField
    val nativeApmAdapter: JsonAdapter<PONativeAlternativePaymentMethodTransactionDetails> =
        moshi.adapter(
            PONativeAlternativePaymentMethodTransactionDetails::class.java,
            emptySet(),
            "nativeApm"
        )

    override fun fromJson(reader: JsonReader): PONativeAlternativePaymentMethodTransactionDetailsResponse {
        var nativeApm: PONativeAlternativePaymentMethodTransactionDetails? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being reported later as a missing
                // property.
                0 -> nativeApm = nativeApmAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nativeApm", "native_apm", reader)
                -1 -> {
                    // Unknown property: skip both its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If native_apm never appeared, nativeApm is still null here and missingProperty is
        // thrown.
        return PONativeAlternativePaymentMethodTransactionDetailsResponse(
            nativeApm = nativeApm ?: throw Util.missingProperty("nativeApm", "native_apm", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PONativeAlternativePaymentMethodTransactionDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("native_apm")
        // The same adapter is used for writing and reading, so both directions share one nested
        // format.
        nativeApmAdapter.toJson(writer, value.nativeApm)

        writer.endObject()
    }

    override fun toString(): String = buildString(80) {
        append("GeneratedJsonAdapter(").append("PONativeAlternativePaymentMethodTransactionDetailsResponse").append(')')
    }
}
