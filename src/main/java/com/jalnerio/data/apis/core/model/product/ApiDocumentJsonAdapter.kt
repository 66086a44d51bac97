/*
 * Converts ApiDocument to and from JSON with Moshi. fromJson reads kind and url by key, skips
 * unknown keys, then builds the document; toJson writes both keys.
 */
package com.jalnerio.data.apis.core.model.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.legal.mapping.ConsentType

// Code is generated. Do not modify!
class ApiDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiDocument>() {
    private val options: JsonReader.Options = JsonReader.Options.of("kind", "url")

    /**
     * The adapter is typed as nullable, so a JSON null for kind, like an absent kind, becomes a
     * null kind rather than an error.
     */
    private val kindAdapter: JsonAdapter<ConsentType?> = moshi.adapter(
        ConsentType::class.java, emptySet(), "kind"
    )

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "url"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiDocument)"

    override fun fromJson(reader: JsonReader): ApiDocument {
        reader.beginObject()
        var kind: ConsentType? = null
        var url: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike url, kind gets no null check here; whatever kindAdapter returns,
                    // including null, is kept.
                    kind = kindAdapter.fromJson(reader)
                }

                1 -> {
                    url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url", "url", reader
                    )
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url is the only required key: a missing url throws missingProperty here, while an
        // explicit null already threw unexpectedNull during reading.
        return ApiDocument(
            kind = kind,
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiDocument?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("kind")
        kindAdapter.toJson(writer, value_.kind)
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
