/*
 * Reads and writes ApiBuybackProduct as a JSON object with Moshi, delegating title to a String
 * adapter and image to an ApiThemedImage adapter. Both fields are required and neither has a
 * default. Reading therefore needs no bit mask or reflective constructor and always ends in a
 * direct constructor call. Unknown names are skipped.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiBuybackProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiBuybackProduct>() {
    /**
     * Index 0 selects title and 1 selects image in selectName.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val imageAdapter: JsonAdapter<ApiThemedImage> = moshi.adapter(ApiThemedImage::class.java,
        emptySet(), "image")

    override fun toString(): String = "GeneratedJsonAdapter(${"ApiBuybackProduct"})"

    override fun fromJson(reader: JsonReader): ApiBuybackProduct {
        var title: String? = null
        var image: ApiThemedImage? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // An explicit null fails here, while an absent title fails after the object
                    // ends.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    image = this.imageAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is checked again because a name may never have appeared, leaving its local
        // null.
        return ApiBuybackProduct(
                title ?: throw Util.missingProperty("title", "title", reader),
                image ?: throw Util.missingProperty("image", "image", reader)
            )
    }

    /**
     * Both names are always written, title before image.
     */
    override fun toJson(writer: JsonWriter, value_: ApiBuybackProduct?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)

        writer.name("image")
        this.imageAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
