/*
 * Reads and writes ApiVideoAndThumbnail as a JSON object, handing each field to an adapter
 * obtained from the supplied Moshi instance. fromJson walks the object's names and matches each
 * against options by index. It stores "video" and "image" and skips every other name, so either
 * field stays null when its key is absent. toJson writes both keys in a fixed order and accepts
 * only a non-null value.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.jalnerio.cms.data.api.model.common.ApiCmsImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiVideoAndThumbnailJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiVideoAndThumbnail>() {

    /**
     * selectName returns the position in this list, so 0 is "video" and 1 is "image"; reordering
     * these names means changing the when branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "video",
            "image"
            )

    private val videoAdapter: JsonAdapter<ApiVideo?> =
        moshi.adapter(ApiVideo::class.java, emptySet(), "video")

    private val thumbnailAdapter: JsonAdapter<ApiCmsImage?> =
        moshi.adapter(ApiCmsImage::class.java, emptySet(), "thumbnail")


    override fun fromJson(reader: JsonReader): ApiVideoAndThumbnail {
        reader.beginObject()
        var video: ApiVideo? = null
        var thumbnail: ApiCmsImage? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key simply overwrites the earlier value, so the last occurrence wins.
                0 -> { video = videoAdapter.fromJson(reader) }
                1 -> { thumbnail = thumbnailAdapter.fromJson(reader) }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the unmatched value is consumed and the
                    // reader sits on the next name or the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideoAndThumbnail(
            video = video,
            thumbnail = thumbnail
        )
    }

    /**
     * A null value throws before anything is written, leaving the writer untouched.
     */
    override fun toJson(writer: JsonWriter, value_: ApiVideoAndThumbnail?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
                    )
        }
        writer.beginObject()
        writer.name("video")
        videoAdapter.toJson(writer, value_.video)
        // The thumbnail property goes out under "image", the same key fromJson reads it from, so
        // the round trip is symmetric.
        writer.name("image")
        thumbnailAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(42) {
                append("GeneratedJsonAdapter(").append("ApiVideoAndThumbnail").append(')')
            }
}
