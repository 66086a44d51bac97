/*
 * Converts SourcingAddressIdResponse to and from a JSON object with one required numeric key, id.
 * fromJson reads the key through a Long adapter and skips every other key. It builds the object
 * only after the object closes, so a missing id fails there. toJson writes the id through the same
 * adapter.
 */
package com.jalnerio.data.api.user.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

@Suppress("DEPRECATION", "ClassName", "REDUNDANT_PROJECTION")
public class SourcingAddressIdResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SourcingAddressIdResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * This Long adapter both reads the id and writes it back in toJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
            "id")

    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SourcingAddressIdResponse").append(')')
    }

    public override fun fromJson(reader: JsonReader): SourcingAddressIdResponse {
        var id: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws at once; a repeated id key keeps the last value read.
                    id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipped value keeps the reader positioned at the next name or at the
                    // closing brace.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"name":"x"} leaves id null, so missingProperty throws here.
        return SourcingAddressIdResponse(
            id = id ?: throw missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SourcingAddressIdResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // The id is always written, since the property is a non-null Long.
        longAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
