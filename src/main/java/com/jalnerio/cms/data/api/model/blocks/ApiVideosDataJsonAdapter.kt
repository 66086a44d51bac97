/*
 * Converts ApiVideosData to and from a JSON object. One String adapter serves both optional text
 * fields. A List adapter built from a parameterized type parses the "videos" array, handing each
 * element to the ApiVideoAndThumbnail adapter Moshi resolves. Only "videos" is enforced: it must
 * be present and non-null, while technicalName and title stay null when missing and unknown keys
 * are skipped.
 */
package com.jalnerio.cms.data.api.model.blocks

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiVideosDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideosData>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "technicalName",
            "title",
            "videos"
            )

    /**
     * Declared nullable because both fields it reads, technicalName and title, may be null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "technicalName")

    /**
     * newParameterizedType keeps the element type that a plain List::class.java would lose to
     * erasure, letting Moshi pick the element adapter.
     */
    private val listAdapter: JsonAdapter<List<ApiVideoAndThumbnail>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiVideoAndThumbnail::class.java),
            emptySet(),
            "videos"
            )

    override fun fromJson(reader: JsonReader): ApiVideosData {
        reader.beginObject()
        var technicalName: String? = null
        var title: String? = null
        var videos: List<ApiVideoAndThumbnail>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both text branches store whatever the adapter returns, null included, without
                // any check.
                0 -> { technicalName = stringAdapter.fromJson(reader) }
                1 -> { title = stringAdapter.fromJson(reader) }
                // Only a null result throws here; an empty array passes this check and becomes an
                // empty list.
                2 -> { videos = listAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "videos", "videos", reader
                ) }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"A"} sets title to "A" but then throws missingProperty because
        // videos was never read.
        return ApiVideosData(
            technicalName = technicalName,
            title = title,
            videos = videos ?: throw Util.missingProperty(
                "videos", "videos", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiVideosData?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("technicalName")
        stringAdapter.toJson(writer, value_.technicalName)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("videos")
        // All three keys are always written, including the two nullable text fields.
        listAdapter.toJson(writer, value_.videos)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(35) {
            append("GeneratedJsonAdapter(").append("ApiVideosData").append(')')
        }
}
