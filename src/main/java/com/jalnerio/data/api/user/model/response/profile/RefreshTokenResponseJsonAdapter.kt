/*
 * Reads and writes RefreshTokenResponse with Moshi's streaming JsonReader and JsonWriter. fromJson
 * scans the object once and matches each key against a fixed option list. Both values go through
 * one shared String adapter, and the response is built only after the object is closed. toJson
 * writes the same two keys back in a fixed order.
 */
package com.jalnerio.data.api.user.model.response.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefreshTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenResponse>() {
    /**
     * selectName returns the index into this list, so 0 means refreshToken and 1 means
     * accessToken; reordering the list changes which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken",
        "accessToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "refreshToken")

    override fun fromJson(reader: JsonReader): RefreshTokenResponse {
        var refreshToken: String? = null
        var accessToken: String? = null
        reader.beginObject()
        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once; a repeated key simply overwrites
                    // the earlier value.
                    refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
                        "refreshToken", reader)
                }
                1 -> {
                    accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken",
                        "accessToken", reader)
                }
                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields in the body do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises a missing-property error
        // naming that key.
        return RefreshTokenResponse(
            refreshToken =
                refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RefreshTokenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value.refreshToken)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value.accessToken)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("RefreshTokenResponse").append(')') }
}
