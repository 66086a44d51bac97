/*
 * Reads and writes JsonMarketAuthentication as a JSON object through Moshi. Both issuerUrl and
 * clientId go through one shared String adapter, and unknown names are skipped. Neither field has
 * a default, so the primary constructor is called directly and no bitmask or reflective
 * constructor is needed.
 */
package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("KotlinUnnecessaryFullyQualifiedName")
@SuppressWarnings("all")
internal class JsonMarketAuthenticationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JsonMarketAuthentication>() {
    private val options: JsonReader.Options = JsonReader.Options.of("issuerUrl", "clientId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "issuerUrl")

    @Suppress("UNCHECKED_CAST", "KotlinConstantConditions", "KotlinJvmPlatformTypeCollection")
    override fun fromJson(reader: JsonReader): JsonMarketAuthentication {
        var issuerUrl: String? = null
        var clientId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once via unexpectedNull. A repeated key
                // overwrites the earlier value.
                0 -> issuerUrl = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "issuerUrl", "issuerUrl", reader)
                1 -> clientId = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "clientId", "clientId", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null, so {"issuerUrl":"u"} fails here with a
        // missing-property error for clientId.
        return JsonMarketAuthentication(
            issuerUrl = issuerUrl ?: throw com.squareup.moshi.internal.Util.missingProperty("issuerUrl", "issuerUrl", reader),
            clientId = clientId ?: throw com.squareup.moshi.internal.Util.missingProperty("clientId", "clientId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: JsonMarketAuthentication?) {
        // A null value fails with IllegalStateException; callers that want null output must use
        // nullSafe().
        checkNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("issuerUrl")
        stringAdapter.toJson(writer, value.issuerUrl)
        writer.name("clientId")
        stringAdapter.toJson(writer, value.clientId)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the returned label.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter").append('(').append("JsonMarketAuthentication").append(')')
    }
}
