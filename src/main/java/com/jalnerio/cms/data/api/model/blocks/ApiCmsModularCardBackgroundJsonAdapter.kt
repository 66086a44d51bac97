/*
 * Converts ApiCmsModularCardBackground to and from JSON objects keyed theme, mode and image. Each
 * key has its own adapter obtained from Moshi at construction, so the encoding of mode and image
 * follows whatever adapters Moshi resolves for those types. Reading fills nullable locals in any
 * key order, skips unknown keys and never requires a key. Writing emits theme, mode and image in
 * that order.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import background.ApiCmsModularCardBackgroundMode

import com.jalnerio.cms.data.api.model.common.ApiCmsImageOptimized

import java.io.IOException

internal class ApiCmsModularCardBackgroundJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCmsModularCardBackground>() {
    /**
     * selectName maps theme to 0, mode to 1 and image to 2 by position in this list; a reorder
     * here must be matched in the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("theme", "mode", "image")
    private val themeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "theme")
    private val modeAdapter: JsonAdapter<ApiCmsModularCardBackgroundMode?> =
        moshi.adapter(ApiCmsModularCardBackgroundMode::class.java, emptySet(), "mode")
    private val imageAdapter: JsonAdapter<ApiCmsImageOptimized?> =
        moshi.adapter(ApiCmsImageOptimized::class.java, emptySet(), "image")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiCmsModularCardBackground {
        var theme: String? = null
        var mode: ApiCmsModularCardBackgroundMode? = null
        var image: ApiCmsImageOptimized? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> theme = themeAdapter.fromJson(reader)
                1 -> mode = modeAdapter.fromJson(reader)
                2 -> image = imageAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key is consumed name first, then value, so the loop stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"theme":"dark","extra":1} this returns theme "dark" with mode and image null.
        return ApiCmsModularCardBackground(theme = theme, mode = mode, image = image)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        value: ApiCmsModularCardBackground?,
    ) {
        // Null input is rejected; callers that may pass null need the nullSafe wrapper named in
        // the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("theme")
        themeAdapter.toJson(writer, value.theme)
        writer.name("mode")
        modeAdapter.toJson(writer, value.mode)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCmsModularCardBackground)"
}
