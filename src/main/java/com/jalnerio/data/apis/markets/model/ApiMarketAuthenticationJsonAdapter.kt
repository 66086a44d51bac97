/*
 * Converts ApiMarketAuthentication to and from a JSON object using Moshi's streaming reader and
 * writer. fromJson reads the keys in any order and keeps each field in a nullable local. It builds
 * the object only after the whole JSON object has been consumed. toJson always writes issuerUrl
 * and then clientId, and both directions share one string adapter.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiMarketAuthenticationJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiMarketAuthentication>() {
    /**
     * Position in this list is what selectName returns: 0 for issuerUrl, 1 for clientId.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("issuerUrl", "clientId")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "issuerUrl")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiMarketAuthentication")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ApiMarketAuthentication {
        var issuerUrl: String? = null
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    issuerUrl = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, rather than being reported as a
                    // missing key.
                    if (issuerUrl == null) {
                        throw Util.unexpectedNull("issuerUrl", "issuerUrl", reader)
                    }
                }
                1 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "clientId", reader)
                    }
                }
                -1 -> {
                    // Unknown keys lose both name and value, so extra fields such as "region" are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and throws missingProperty.
        return ApiMarketAuthentication(
            issuerUrl = issuerUrl ?: throw Util.missingProperty("issuerUrl", "issuerUrl", reader),
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiMarketAuthentication?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("issuerUrl")
        stringAdapter.toJson(writer, value.issuerUrl)
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }
}
