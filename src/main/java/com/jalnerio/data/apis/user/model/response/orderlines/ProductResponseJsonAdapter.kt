/*
 * Reads and writes ProductResponse with Moshi, using one String adapter for both fields. fromJson
 * fills title and image by key, skips any other key, and builds the product after the object
 * closes. If either field is null or absent, reading ends in a JsonDataException. toJson writes
 * title, then image.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProductResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProductResponse>() {

    private val options =
        JsonReader.Options.of("title", "image")

    /**
     * Both title and image are non-null strings, so this one adapter reads and writes both, even
     * though its field-name argument says "title".
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "title"
    )

    /**
     * {"title":"Lamp","image":"a.png","x":1} gives title "Lamp" and image "a.png", with x skipped.
     * {"title":"Lamp"} throws missingProperty for image after the object ends, while
     * {"title":null} throws unexpectedNull at once.
     */
    override fun fromJson(reader: JsonReader): ProductResponse {
        var title: String? = null
        var image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader
                            )
                }

                1 -> {
                    image =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "image",
                                "image",
                                reader
                            )
                }
            }
        }
        // The missing-field checks follow endObject, so every key in the object has been seen
        // before anything is declared missing.
        reader.endObject()
        return ProductResponse(
            title = title ?: throw Util.missingProperty(
                "title",
                "title",
                reader
            ),
            image = image ?: throw Util.missingProperty(
                "image",
                "image",
                reader
            )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProductResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(
            writer,
            value_.title
        )
        writer.name("image")
        stringAdapter.toJson(
            writer,
            value_.image
        )
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 is the label's exact length.
        return buildString(37) {
            append("GeneratedJsonAdapter(ProductResponse)")
        }
    }
}
