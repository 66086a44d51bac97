/*
 * Converts ApiReviewCollectionProduct to and from a JSON object with two string keys. fromJson
 * collects "title" and "imageUrl" into nullable locals, skips other keys and builds the product
 * after endObject. A null value or a missing key raises an error. toJson writes the keys in the
 * same order through one shared String adapter.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util

class ApiReviewCollectionProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiReviewCollectionProduct>() {

    /**
     * Positions give 0 for "title" and 1 for "imageUrl"; the JSON key is spelled differently from
     * the property imageURL.
     */
    private val options: Options = Options.of(
        "title",
        "imageUrl"
    )

    /**
     * One adapter serves both fields because both are non-null String properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    public override fun fromJson(reader: JsonReader): ApiReviewCollectionProduct {
        var title: String? = null
        var imageURL: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("title", "title", reader)

                // Errors name both the property imageURL and the JSON key imageUrl, so
                // {"title":"A","imageUrl":null} fails here with both names.
                1 -> imageURL = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("imageURL", "imageUrl", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiReviewCollectionProduct(title = title ?: throw Util.missingProperty("title",
                "title", reader), imageURL = imageURL ?: throw Util.missingProperty("imageURL",
                "imageUrl", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionProduct?) {
        // Writing JSON null needs the adapter wrapped with nullSafe(); this adapter alone throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageURL)
        writer.endObject()
    }

    public override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollectionProduct").append(')')
    }
}
