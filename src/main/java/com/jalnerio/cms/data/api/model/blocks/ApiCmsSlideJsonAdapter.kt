/*
 * Converts ApiCmsSlide to and from a JSON object with the keys title, image and description.
 * Reading walks the object once and matches each key against a fixed option table. It keeps the
 * last value seen for each key, skips unknown keys, and builds the slide only when all three were
 * found. Writing emits the three keys in a fixed order. Both directions hand the leaf values to
 * adapters obtained from the Moshi instance at construction.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options

import com.squareup.moshi.internal.Util

import com.jalnerio.cms.data.api.model.common.ApiCmsImage

class ApiCmsSlideJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsSlide>() {
    /**
     * Option indices 0, 1 and 2 match the when branches in fromJson, so reordering these names
     * changes which field receives each value.
     */
    private val options: Options = Options.of("title", "image", "description")

    /**
     * One String adapter serves both title and description.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(), "title"
    )

    private val imageAdapter: JsonAdapter<ApiCmsImage> = moshi.adapter<ApiCmsImage>(
        ApiCmsImage::class.java,
        emptySet(), "image"
    )

    override fun fromJson(reader: JsonReader): ApiCmsSlide {
        var title: String? = null
        var image: ApiCmsImage? = null
        var description: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)

                1 -> image = imageAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("image", "image", reader)

                2 -> description = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull(
                            "description",
                            "description",
                            reader
                        )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed before the missing-key checks, so a missing field is reported only
        // after the whole object has been consumed.
        reader.endObject()
        return ApiCmsSlide(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            description = description ?: throw Util.missingProperty(
                "description", "description",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCmsSlide?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        imageAdapter.toJson(writer, value_.image)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    /**
     * Capacity 33 is the label length: 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ApiCmsSlide").append(')')
    }
}
