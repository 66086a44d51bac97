/*
 * Converts ApiPickersResult to and from JSON, mapping the single key "pickerGroups" onto the
 * pickers property through a list adapter for ApiPickersResultItem. The property has no default,
 * so fromJson calls the constructor directly and needs no mask or reflection.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiPickersResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiPickersResult>() {
    private val options: Options = Options.of("pickerGroups")

    private val pickersAdapter: JsonAdapter<List<ApiPickersResultItem>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, ApiPickersResultItem::class.java),
            emptySet(), "pickers")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiPickersResult").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiPickersResult {
        reader.beginObject()
        var pickers: List<ApiPickersResultItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here; errors report both the Kotlin name pickers and the
                    // JSON key pickerGroups, so either can be searched.
                    pickers = pickersAdapter.fromJson(reader)
                    if (pickers == null) {
                        throw unexpectedNull("pickers", "pickerGroups", reader)
                    }
                }

                -1 -> {
                    // Keys other than pickerGroups are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking pickerGroups, such as {}, throws missingProperty instead of yielding
        // an empty list.
        return ApiPickersResult(
            pickers = pickers ?: throw missingProperty("pickers", "pickerGroups", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ApiPickersResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The name written is the JSON key, not the property name, so the output reads back
        // through fromJson.
        writer.name("pickerGroups")
        pickersAdapter.toJson(writer, value_.pickers)
        writer.endObject()
    }
}
