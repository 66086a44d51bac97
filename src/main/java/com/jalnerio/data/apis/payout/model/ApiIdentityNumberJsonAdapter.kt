/*
 * Converts ApiIdentityNumber to and from a JSON object with the keys idType and idNumber, handing
 * each value to a Moshi adapter obtained once at construction. Reading accepts the keys in any
 * order, skips unknown keys, and leaves a field null when its key is missing or null.
 */
package com.jalnerio.data.apis.payout.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import json.adapters.IdentityType

internal class ApiIdentityNumberJsonAdapter(moshi: Moshi) : JsonAdapter<ApiIdentityNumber>() {
    /**
     * The index of each name here is the branch number matched in fromJson, so reordering these
     * names means renumbering those branches.
     */
    private val options: Options = Options.of("idType", "idNumber")

    private val nullableIdentityTypeAdapter: JsonAdapter<IdentityType?> =
        moshi.adapter(IdentityType::class.java, emptySet(), "identityType")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "identityNumber")

    override fun fromJson(reader: JsonReader): ApiIdentityNumber {
        var identityType: IdentityType? = null
        var identityNumber: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> identityType = nullableIdentityTypeAdapter.fromJson(reader)
                1 -> identityNumber = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiIdentityNumber(
            identityType,
            identityNumber
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiIdentityNumber?) {
        // Rejects a null top-level value instead of writing JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idType")
        nullableIdentityTypeAdapter.toJson(writer, value.identityType)
        writer.name("idNumber")
        nullableStringAdapter.toJson(writer, value.identityNumber)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiIdentityNumber)"
}
