/*
 * Converts HighlightData to and from JSON with Moshi, handing each field to an adapter obtained
 * once from the Moshi instance at construction. fromJson walks the object's keys in whatever order
 * they arrive and matches each against options by index. It stores each value in a local and
 * builds HighlightData only after endObject, so a missing required key is reported at the end
 * rather than mid-read. toJson writes the same eight keys in a fixed order. The options list, the
 * when branches and the names in toJson must stay in step, since a key is matched only by its
 * position in options.
 */
package com.jalnerio.data.api.model

import app.modular.ColorVariant
import app.color.ColorTheme
import com.jalnerio.data.api.model.common.ApiCmsAnalytics
import com.jalnerio.data.api.model.common.ApiCmsCta
import com.jalnerio.data.api.model.common.ApiCmsImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HighlightDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightData>() {

    /**
     * selectName returns the position in this list, so the entry order must match the when
     * branches in fromJson; for example, borderColor is index 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "colorTheme",
        "backgroundColor",
        "borderColor",
        "image",
        "title",
        "subTitle",
        "cta",
        "analytics"
    )

    /**
     * Each adapter is looked up once here and reused on every read and write.
     */
    private val colorThemeAdapter: JsonAdapter<ColorTheme> =
        moshi.adapter(ColorTheme::class.java, emptySet(), "colorTheme")

    private val backgroundColorAdapter: JsonAdapter<ColorVariant> =
        moshi.adapter(ColorVariant::class.java, emptySet(), "backgroundColor")

    /**
     * Values read through this adapter may be null; fromJson stores them without the null check
     * that every other field gets.
     */
    private val borderStrokeColorAdapter: JsonAdapter<ColorVariant?> =
        moshi.adapter(ColorVariant::class.java, emptySet(), "borderStrokeColor")

    private val imageAdapter: JsonAdapter<ApiCmsImage> =
        moshi.adapter(ApiCmsImage::class.java, emptySet(), "image")

    /**
     * Shared by title and subTitle, though the field name given here names only title.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val ctaAdapter: JsonAdapter<ApiCmsCta> =
        moshi.adapter(ApiCmsCta::class.java, emptySet(), "cta")

    private val analyticsAdapter: JsonAdapter<ApiCmsAnalytics> =
        moshi.adapter(ApiCmsAnalytics::class.java, emptySet(), "analytics")

    override fun fromJson(reader: JsonReader): HighlightData {
        reader.beginObject()
        // Locals start null so that, after the loop, null means the key never appeared, or for
        // borderStrokeColor that it was absent or null.
        var colorTheme: ColorTheme? = null
        var backgroundColor: ColorVariant? = null
        var borderStrokeColor: ColorVariant? = null
        var image: ApiCmsImage? = null
        var title: String? = null
        var subTitle: String? = null
        var cta: ApiCmsCta? = null
        var analytics: ApiCmsAnalytics? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    colorTheme = colorThemeAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, naming the property and the JSON key; a
                    // repeated key simply overwrites the earlier value.
                    if (colorTheme == null) {
                        throw Util.unexpectedNull("colorTheme", "colorTheme", reader)
                    }
                }

                1 -> {
                    backgroundColor = backgroundColorAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
                    }
                }

                2 -> {
                    borderStrokeColor = borderStrokeColorAdapter.fromJson(reader)
                }

                3 -> {
                    image = imageAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }

                4 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                5 -> {
                    subTitle = stringAdapter.fromJson(reader)
                    if (subTitle == null) {
                        throw Util.unexpectedNull("subTitle", "subTitle", reader)
                    }
                }

                6 -> {
                    cta = ctaAdapter.fromJson(reader)
                    if (cta == null) {
                        throw Util.unexpectedNull("cta", "cta", reader)
                    }
                }

                7 -> {
                    analytics = analyticsAdapter.fromJson(reader)
                    if (analytics == null) {
                        throw Util.unexpectedNull("analytics", "analytics", reader)
                    }
                }
            }
        }
        // Any required field still null here was never present, so it throws missingProperty;
        // borderStrokeColor passes through as null.
        reader.endObject()
        return HighlightData(
            colorTheme = colorTheme ?: throw Util.missingProperty(
                "colorTheme",
                "colorTheme",
                reader
            ),
            backgroundColor = backgroundColor ?: throw Util.missingProperty(
                "backgroundColor",
                "backgroundColor",
                reader
            ),
            borderStrokeColor = borderStrokeColor,
            image = image ?: throw Util.missingProperty("image", "image", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subTitle = subTitle ?: throw Util.missingProperty("subTitle", "subTitle", reader),
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            analytics = analytics ?: throw Util.missingProperty(
                "analytics",
                "analytics",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: HighlightData?) {
        // A null value is rejected instead of written; callers that need nullable values must wrap
        // this adapter with nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("colorTheme")
        colorThemeAdapter.toJson(writer, value.colorTheme)
        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value.backgroundColor)
        // The key is written whatever the value, so a null borderStrokeColor is handed to its
        // adapter as null.
        writer.name("borderColor")
        borderStrokeColorAdapter.toJson(writer, value.borderStrokeColor)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subTitle")
        stringAdapter.toJson(writer, value.subTitle)
        writer.name("cta")
        ctaAdapter.toJson(writer, value.cta)
        writer.name("analytics")
        analyticsAdapter.toJson(writer, value.analytics)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HighlightData)"
}
