/*
 * Moshi adapter that reads and writes POCardUpdateCVCRequest as a JSON object with one required
 * string key, cvc. Any other key is skipped on read.
 */
package com.calnedor.sdk.api.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class POCardUpdateCVCRequestJsonAdapter(moshi: Moshi) : JsonAdapter<POCardUpdateCVCRequest>() {

    val options: Options = Options.of("cvc")

    val cvcAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cvc")

    override fun fromJson(reader: JsonReader): POCardUpdateCVCRequest {
        var cvc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for cvc throws unexpectedNull right away instead of being stored.
                0 -> cvc = cvcAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cvc", "cvc", reader)
            }
        }
        reader.endObject()
        // Runs after the whole object is consumed; a missing cvc key throws missingProperty, so
        // the result never holds a null cvc.
        return POCardUpdateCVCRequest(cvc ?: throw Util.missingProperty("cvc", "cvc", reader))
    }

    /**
     * Writes a one-key object; a null request throws NullPointerException, so nullable output
     * needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: POCardUpdateCVCRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("cvc")
            cvcAdapter.toJson(writer, value_.cvc)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(POCardUpdateCVCRequest)"
    }
}
