/*
 * Converts a HighlightData block between JSON and the model using Moshi. The constructor looks up
 * one delegate adapter per field type from the given Moshi instance. fromJson reads the object in
 * a single pass: it matches each key by its index in the options table and keeps each value in a
 * local, and builds the model only after the whole object is read. toJson writes every field back
 * in a fixed key order. technicalName and borderColor may be null or absent, and every other field
 * is required.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import background.ApiCmsModularCardBackgroundMode
import modularcards.BackgroundColor
import com.jalnerio.cms.data.api.model.common.ApiCmsAnalytics
import com.jalnerio.cms.data.api.model.common.ApiCmsCta
import com.jalnerio.cms.data.api.model.common.ApiCmsImage

class HighlightDataJsonAdapter(moshi: Moshi) : JsonAdapter<HighlightData>() {
    /**
     * selectName returns a key's position in this list, so adding or reordering a key shifts every
     * branch in fromJson; for example "image" is index 4 and lands in branch 4.
     */
    private val options = Options.of(
        "technicalName",
        "colorTheme",
        "backgroundColor",
        "borderColor",
        "image",
        "title",
        "subtitle",
        "cta",
        "analytics",
    )

    private val technicalNameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "technicalName")

    private val colorThemeAdapter: JsonAdapter<ApiCmsModularCardBackgroundMode> =
        moshi.adapter(ApiCmsModularCardBackgroundMode::class.java, emptySet(), "colorTheme")

    private val backgroundColorAdapter: JsonAdapter<BackgroundColor> =
        moshi.adapter(BackgroundColor::class.java, emptySet(), "backgroundColor")

    /**
     * The JSON key in both directions is "borderColor", taken from options and toJson, while the
     * model property it fills is borderStrokeColor.
     */
    private val borderColorAdapter: JsonAdapter<BackgroundColor?> =
        moshi.adapter(BackgroundColor::class.java, emptySet(), "borderStrokeColor")

    private val imageAdapter: JsonAdapter<ApiCmsImage> =
        moshi.adapter(ApiCmsImage::class.java, emptySet(), "image")

    /**
     * This adapter is shared by title and subtitle, since both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val ctaAdapter: JsonAdapter<ApiCmsCta> =
        moshi.adapter(ApiCmsCta::class.java, emptySet(), "cta")

    private val analyticsAdapter: JsonAdapter<ApiCmsAnalytics> =
        moshi.adapter(ApiCmsAnalytics::class.java, emptySet(), "analytics")

    /**
     * Every local starts as null so that a missing key can be detected after the loop; if a key
     * appears twice, the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): HighlightData {
        var technicalName: String? = null
        var colorTheme: ApiCmsModularCardBackgroundMode? = null
        var backgroundColor: BackgroundColor? = null
        var borderColor: BackgroundColor? = null
        var image: ApiCmsImage? = null
        var title: String? = null
        var subtitle: String? = null
        var cta: ApiCmsCta? = null
        var analytics: ApiCmsAnalytics? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key has both its name and its value discarded, so extra
                    // fields in the input do not make the parse fail.
                    reader.skipName()
                    reader.skipValue()
                }
                // technicalName accepts JSON null and leaves the property null.
                0 -> technicalName = technicalNameAdapter.fromJson(reader)
                // For a required field, an explicit JSON null fails at once with unexpectedNull,
                // which names both the property and the JSON key.
                1 -> colorTheme =
                    colorThemeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colorTheme", "colorTheme", reader)
                2 -> backgroundColor = backgroundColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                // Like technicalName, borderColor may be null without error.
                3 -> borderColor = borderColorAdapter.fromJson(reader)
                4 -> image =
                    imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                5 -> title =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                6 -> subtitle =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                7 -> cta =
                    ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                8 -> analytics =
                    analyticsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analytics", "analytics", reader)
            }
        }

        reader.endObject()

        // A required field that is still null here never appeared in the object, so
        // missingProperty is thrown. Named arguments are evaluated in source order, so
        // {"title":"A"} fails on colorTheme first.
        return HighlightData(
            technicalName = technicalName,
            colorTheme = colorTheme ?: throw Util.missingProperty("colorTheme", "colorTheme", reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            borderStrokeColor = borderColor,
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            analytics = analytics ?: throw Util.missingProperty("analytics", "analytics", reader),
        )
    }

    /**
     * A null value is rejected; a nullable value has to go through a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: HighlightData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nine keys are written in this fixed order whatever order the input had, and
        // "borderColor" matches the key fromJson reads, so a round trip keeps borderStrokeColor.
        writer.beginObject()

        writer.name("technicalName")
        technicalNameAdapter.toJson(writer, value.technicalName)

        writer.name("colorTheme")
        colorThemeAdapter.toJson(writer, value.colorTheme)

        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value.backgroundColor)

        writer.name("borderColor")
        borderColorAdapter.toJson(writer, value.borderStrokeColor)

        writer.name("image")
        imageAdapter.toJson(writer, value.image)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)

        writer.name("cta")
        ctaAdapter.toJson(writer, value.cta)

        writer.name("analytics")
        analyticsAdapter.toJson(writer, value.analytics)

        writer.endObject()
    }

    /**
     * The capacity of 35 is the exact length of "GeneratedJsonAdapter(HighlightData)": 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HighlightData").append(')')
    }
}
