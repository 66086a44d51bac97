/*
 * Reads and writes ApiLink as a JSON object with a single "href" string. fromJson walks every name
 * in the object, keeps the last "href" value and skips all others, then builds ApiLink only after
 * the object is closed; toJson writes that one field back.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiLinkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLink>() {
    /**
     * selectName returns an index into this list, so 0 means "href" and -1 means any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("href")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "url"
    )

    public override fun fromJson(reader: JsonReader): ApiLink {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "href" is rejected at once because url is non-null.
                0 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "href", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "href" was present, url is still null here and missingProperty is thrown.
        return ApiLink(
            url = url ?: throw missingProperty("url", "href", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: ApiLink?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("ApiLink").append(')')
    }
}
