/*
 * Converts ApiCmsLink to and from JSON objects keyed href and deepLink. Neither key is required:
 * reading leaves a missing key null and never throws for absence, and unknown keys are skipped
 * with their values. Writing emits href and then deepLink.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import java.io.IOException

class ApiCmsLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsLink>() {
    private val options: JsonReader.Options = JsonReader.Options.of("href", "deepLink")

    /**
     * One String adapter serves both fields because they share a type.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "href")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiCmsLink {
        var href: String? = null
        var deepLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> href = stringAdapter.fromJson(reader)
                1 -> deepLink = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // No presence check is needed; e.g. {} yields ApiCmsLink(href = null, deepLink = null).
        return ApiCmsLink(href = href, deepLink = deepLink)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: ApiCmsLink?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value.href)
        writer.name("deepLink")
        stringAdapter.toJson(writer, value.deepLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsLink)"
}
