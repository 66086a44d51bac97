/*
 * Maps a JSON object with "title" and "slides" keys to ApiSliderData, storing the title as
 * headerTitle. fromJson walks the object once, matches keys through the options table, skips
 * unknown keys, and throws if either value is null or never appears. The slides array is handed to
 * a list adapter built for ApiCmsSlide, so each element is decoded by whatever adapter Moshi
 * supplies for that type. toJson writes title, then slides.
 */
package com.jalnerio.data.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiSliderDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSliderData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "slides")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "headerTitle")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi builds an adapter for
     * List<ApiCmsSlide> rather than for an untyped List.
     */
    private val slidesAdapter: JsonAdapter<List<ApiCmsSlide>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiCmsSlide::class.java),
        emptySet(),
        "slides"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ApiSliderData)"

    override fun fromJson(reader: JsonReader): ApiSliderData? {
        var headerTitle: String? = null
        var slides: List<ApiCmsSlide>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is title and index 1 is slides, following the order passed to
            // JsonReader.Options.of.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    headerTitle = stringAdapter.fromJson(reader)
                    if (headerTitle == null) {
                        throw Util.unexpectedNull(
                            "headerTitle",
                            "title",
                            reader
                        )
                    }
                }
                1 -> {
                    slides = slidesAdapter.fromJson(reader)
                    // An empty array [] is not null, so it passes this check and yields an empty
                    // slides list.
                    if (slides == null) {
                        throw Util.unexpectedNull(
                            "slides",
                            "slides",
                            reader
                        )
                    }
                }
            }
        }
        reader.endObject()

        val headerTitle_ = headerTitle
        if (headerTitle_ == null) {
            throw Util.missingProperty("headerTitle", "title", reader)
        }
        var result = slides
        if (result == null) {
            throw Util.missingProperty("slides", "slides", reader)
        }

        return ApiSliderData(
            headerTitle = headerTitle_,
            slides = result
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSliderData?) {
        val value__ = value_ ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value__.headerTitle)

        writer.name("slides")
        slidesAdapter.toJson(writer, value__.slides)
        writer.endObject()
    }
}
