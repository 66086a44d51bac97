/*
 * Converts a JSON object holding one required "pickers" array into an ApiPickersResult and back,
 * handing each array element to the ApiPickersResultItem adapter that Moshi supplies for the list
 * type. Unknown keys are skipped, so extra fields in a response do not make parsing fail.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiPickersResultJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPickersResult>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
            "pickers"
    )

    private val pickersAdapter: JsonAdapter<List<ApiPickersResultItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    ApiPickersResultItem::class.java), emptySet(), "pickers")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): ApiPickersResult {
        var pickers: List<ApiPickersResultItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null "pickers" fails here; an absent one fails after endObject with
                // missingProperty, since the property has no default to fall back on.
                0 -> pickers = pickersAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull(
                                "pickers", "pickers", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPickersResult(
                pickers = pickers ?: throw
                        com.squareup.moshi.internal.Util.missingProperty(
                                "pickers", "pickers", reader)
        )
    }

    /**
     * Writing a null value throws rather than emitting JSON null; callers that need null must use
     * the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ApiPickersResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickers")
        pickersAdapter.toJson(writer, value.pickers)
        writer.endObject()
    }

    /**
     * A capacity of 38 matches the length of the appended text.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(ApiPickersResult)")
    }
}
