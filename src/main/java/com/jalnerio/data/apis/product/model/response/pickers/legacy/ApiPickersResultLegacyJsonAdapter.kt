/*
 * Reads and writes ApiPickersResultLegacy with Moshi, mapping its single JSON key "pickers" to a
 * list of ApiPickersResultItemLegacy. fromJson walks the object, hands the "pickers" value to a
 * list adapter built once from the Moshi instance, and skips every other key. toJson writes that
 * one key back.
 */
package com.jalnerio.data.apis.product.model.response.pickers.legacy

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiPickersResultLegacyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPickersResultLegacy>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("pickers")

    private val pickersAdapter: JsonAdapter<List<ApiPickersResultItemLegacy>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiPickersResultItemLegacy::class.java), emptySet(), "pickers")

    override fun fromJson(reader: JsonReader): ApiPickersResultLegacy? {
        var pickers: List<ApiPickersResultItemLegacy>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null here fails at once, while a key that never appears fails only at
                // construction, so both null and absent pickers are rejected.
                0 -> pickers = this.pickersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickers", "pickers", reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, which keeps the
                    // reader aligned with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPickersResultLegacy(
            pickers = pickers ?: throw Util.missingProperty("pickers", "pickers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiPickersResultLegacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickers")
        this.pickersAdapter.toJson(writer, value_.pickers)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiPickersResultLegacy)"
}
