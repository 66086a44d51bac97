/*
 * Maps ApiCmsCtaLink to and from a JSON object whose label is a string and whose link is a nested
 * object handled by the ApiCmsLink adapter from Moshi. fromJson walks the keys once and hands the
 * link value to that adapter. It requires both fields only after the object closes. toJson mirrors
 * this, writing label and then link.
 */
package com.jalnerio.cms.data.api.model.common

import com.jalnerio.cms.data.api.model.blocks.ApiCmsLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class ApiCmsCtaLinkJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCmsCtaLink>() {
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiCmsCtaLink").append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("label", "link")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "label")

    /**
     * Resolved from the same Moshi instance, so the decoding rules for ApiCmsLink come from
     * whatever adapter Moshi supplies for that type.
     */
    private val nullableCmsLinkAdapter: JsonAdapter<ApiCmsLink> =
        moshi.adapter(ApiCmsLink::class.java, emptySet(), "link")

    @Suppress("ComplexMethod")
    override fun fromJson(reader: JsonReader): ApiCmsCtaLink {
        var label: String? = null
        var link: ApiCmsLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "label", "label", reader)
                // The nested adapter consumes the whole link object; a JSON null there throws
                // rather than being stored.
                1 -> link = nullableCmsLinkAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "link", "link", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue also consumes nested arrays or objects under an unknown key,
                    // keeping the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing label or link keys are only detected here, after the whole object has been read.
        return ApiCmsCtaLink(
            label = label ?: throw missingProperty("label", "label", reader),
            link = link ?: throw missingProperty("link", "link", reader)
        )
    }

    /**
     * A null ApiCmsCtaLink throws; wrap the adapter with nullSafe() to allow null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCmsCtaLink?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableCmsLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
