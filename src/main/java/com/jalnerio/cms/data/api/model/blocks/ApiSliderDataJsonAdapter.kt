/*
 * Converts slider JSON to and from ApiSliderData using Moshi. fromJson reads the known keys into
 * nullable locals and skips all other keys. It then requires title and slides. Each of them fails
 * if the JSON value is null, and also if the key is missing. toJson writes the three keys in a
 * fixed order, writing headerTitle under "title" so the output reads back the same way.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiSliderDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSliderData>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "technicalName",
        "title",
        "slides",
    )

    private val technicalNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "technicalName")

    /**
     * The property is named headerTitle, but the JSON key is "title". Errors quote both names.
     */
    private val headerTitleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "headerTitle")

    private val slidesAdapter: JsonAdapter<List<ApiCmsSlide>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiCmsSlide::class.java),
            emptySet(), "slides")

    override fun fromJson(reader: JsonReader): ApiSliderData {
        var technicalName: String? = null
        var headerTitle: String? = null
        var slides: List<ApiCmsSlide>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> technicalName = technicalNameAdapter.fromJson(reader)
                1 -> {
                    // An explicit null title throws right away, before the rest of the object is
                    // read.
                    headerTitle = headerTitleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headerTitle",
                        "title", reader)
                }
                2 -> {
                    slides = slidesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("slides",
                        "slides", reader)
                }
                -1 -> {
                    // Unrecognised keys are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so missingProperty throws here.
        // technicalName alone may stay null.
        return ApiSliderData(
            technicalName = technicalName,
            headerTitle = headerTitle ?: throw Util.missingProperty("headerTitle", "title",
                reader),
            slides = slides ?: throw Util.missingProperty("slides", "slides", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSliderData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("technicalName")
        technicalNameAdapter.toJson(writer, value.technicalName)
        // Uses the JSON key, not the property name, so a written slider can be parsed again.
        writer.name("title")
        headerTitleAdapter.toJson(writer, value.headerTitle)
        writer.name("slides")
        slidesAdapter.toJson(writer, value.slides)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiSliderData")
        append(')')
    }
}
