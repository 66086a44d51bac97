/*
 * Reads and writes ShakeConfirmationPayload as a JSON object with a single orderId key. fromJson
 * leaves orderId null when the key is missing or holds JSON null, and skips any other key. It
 * always builds the payload through its constructor, without reflection.
 */
package com.jalnerio.data.apis.buyback.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

class ShakeConfirmationPayloadJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShakeConfirmationPayload>() {

    private val options: Options = Options.of("orderId")

    private val orderIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(ShakeConfirmationPayload)") }

    override fun fromJson(reader: JsonReader): ShakeConfirmationPayload {
        reader.beginObject()
        var orderId: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for orderId and -1 for any key not in options.
            when (reader.selectName(options)) {
                0 -> {
                    orderId = orderIdAdapter.fromJson(reader)
                    // orderId is optional
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ShakeConfirmationPayload(
            orderId = orderId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ShakeConfirmationPayload?,
    ) {
        // A null payload is rejected rather than written as JSON null; nullSafe() is needed to
        // write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("orderId")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

}
