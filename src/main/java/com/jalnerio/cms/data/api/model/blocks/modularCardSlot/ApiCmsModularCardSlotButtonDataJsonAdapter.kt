/*
 * Converts ApiCmsModularCardSlotButtonData to and from JSON. fromJson reads the three keys in any
 * order and skips unknown ones. Only after endObject does it check that each key was present, so
 * one object yields either a complete value or a JsonDataException. toJson writes the keys back in
 * the order variant, size, ctaLink.
 */
package com.jalnerio.cms.data.api.model.blocks.modularCardSlot

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.jalnerio.cms.data.api.model.common.ApiCmsCtaLink

internal class ApiCmsModularCardSlotButtonDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsModularCardSlotButtonData>() {

    /**
     * Indexes 0, 1 and 2 of this list are the branch numbers used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("variant", "size", "ctaLink")

    /**
     * One String adapter serves both variant and size, even though only "variant" is passed as the
     * field name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "variant")

    private val ctaLinkAdapter: JsonAdapter<ApiCmsCtaLink> =
        moshi.adapter(ApiCmsCtaLink::class.java, emptySet(), "ctaLink")

    override fun fromJson(reader: JsonReader): ApiCmsModularCardSlotButtonData {
        reader.beginObject()
        var variant: String? = null
        var size: String? = null
        var ctaLink: ApiCmsCtaLink? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three keys is rejected at once with an error naming
                // the key, rather than waiting for the missing-property check.
                0 -> variant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "variant",
                    "variant",
                    reader
                )

                1 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "size",
                    "size",
                    reader
                )

                2 -> ctaLink =
                    ctaLinkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ctaLink",
                        "ctaLink",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"variant":"primary","size":"l"} reaches this point with ctaLink still null and
        // fails as a missing "ctaLink" property.
        return ApiCmsModularCardSlotButtonData(
            variant = variant ?: throw Util.missingProperty("variant", "variant", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
            ctaLink = ctaLink ?: throw Util.missingProperty("ctaLink", "ctaLink", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCmsModularCardSlotButtonData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("variant")
        stringAdapter.toJson(writer, value.variant)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("ctaLink")
        ctaLinkAdapter.toJson(writer, value.ctaLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsModularCardSlotButtonData)"
}
