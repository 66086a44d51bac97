/*
 * Reads and writes ApiBirthdatePayload as a JSON object with one birthdate key, leaving the value
 * itself to Moshi's Rfc3339 adapter. Reading skips unknown keys and throws on a null or missing
 * birthdate.
 */
package com.jalnerio.data.apis.buyback.model.params

import api.model.Rfc3339
import com.squareup.moshi.Moshi as AdapterRegistry
import com.squareup.moshi.JsonReader.Options as FieldOptions
import com.squareup.moshi.JsonWriter as ItemView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader as JsonInput
import com.squareup.moshi.internal.Util as JsonUtil

/**
 * JSON adapter for [ApiBirthdatePayload]
 */
@Suppress("OPT_IN_USAGE", "DEPRECATION")
class ApiBirthdatePayloadJsonAdapter(moshi: AdapterRegistry) : JsonAdapter<ApiBirthdatePayload>() {
    /**
     * Lets selectName return 0 for birthdate and -1 for any other key.
     */
    private val options: FieldOptions = FieldOptions.of("birthdate")

    private val birthdateAdapter: JsonAdapter<Rfc3339> = moshi.adapter(Rfc3339::class.java, emptySet(), "birthdate")

    /**
     * Capacity 41 is the exact length: 20 for GeneratedJsonAdapter, plus 2 parentheses, plus 19
     * for ApiBirthdatePayload.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter").append('(').
                append("ApiBirthdatePayload").append(')')
    }

    override fun fromJson(reader: JsonInput): ApiBirthdatePayload {
        var birthdate: Rfc3339? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here. If birthdate appears twice, the later
                    // value wins.
                    birthdate = birthdateAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull(
                        "birthdate",
                        "birthdate",
                        reader
                    )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader on the next key,
                    // even when the value is a nested object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built only after endObject has consumed the whole object. Input with no birthdate key
        // throws missingProperty.
        return ApiBirthdatePayload(
            birthdate = birthdate ?: throw JsonUtil.missingProperty("birthdate", "birthdate", reader)
        )
    }

    override fun toJson(writer: ItemView, value_: ApiBirthdatePayload?) {
        if (value_ == null) {
            // Only non-null values are accepted; wrapping with nullSafe() writes JSON null instead
            // of throwing.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthdate")
        birthdateAdapter.toJson(writer, value_.birthdate)
        writer.endObject()
    }
}
