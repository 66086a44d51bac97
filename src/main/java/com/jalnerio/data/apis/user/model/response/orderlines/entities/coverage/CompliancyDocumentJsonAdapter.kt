/*
 * Reads and writes CompliancyDocument objects as JSON objects with name, url and kind keys.
 * fromJson walks the object once, matching each key against the options table and storing values
 * in local variables, and builds the data class only after endObject. toJson writes the three keys
 * in a fixed order. One String adapter serves both name and url, and a separate adapter handles
 * kind; both come from the Moshi instance at construction.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import apimodel.ApiDocumentKind
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class CompliancyDocumentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompliancyDocument>() {
    /**
     * A key's position here is the number selectName returns, so the order must match the when
     * branches in fromJson.
     */
    private val options = JsonReader.Options.of("name", "url", "kind")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    private val kindAdapter: JsonAdapter<ApiDocumentKind> =
        moshi.adapter(ApiDocumentKind::class.java, emptySet(), "kind")

    override fun fromJson(reader: JsonReader): CompliancyDocument {
        var name: String? = null
        var url: String? = null
        var kind: ApiDocumentKind? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and an explicit JSON null for any of
            // the three keys throws at once.
            when (reader.selectName(options)) {
                0 -> name =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
                1 -> url =
                    stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                2 -> kind =
                    kindAdapter.fromJson(reader) ?: throw unexpectedNull("kind", "kind", reader)
                -1 -> {
                    // Keys outside the options table give -1; both the name and its value are
                    // skipped so reading continues at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Every property is required: a key that never appeared leaves its variable null and
        // throws missingProperty naming it.
        return CompliancyDocument(
            name = name ?: throw missingProperty("name", "name", reader),
            url = url ?: throw missingProperty("url", "url", reader),
            kind = kind ?: throw missingProperty("kind", "kind", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CompliancyDocument?,
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "CompliancyDocument" + ")"
}
