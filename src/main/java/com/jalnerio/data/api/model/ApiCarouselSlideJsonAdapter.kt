/*
 * Converts ApiCarouselSlide to and from a JSON object through Moshi. Each field goes to its own
 * delegate adapter, built once in the constructor. Reading accepts keys in any order, skips
 * unknown ones and builds the slide only after the object closes. Writing emits all four keys in a
 * fixed order and refuses a null slide.
 */
package com.jalnerio.data.api.model

import app.cms.BackgroundColor
import com.jalnerio.data.api.model.common.ApiCmsImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ApiCarouselSlideJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiCarouselSlide>() {
    /**
     * selectName returns an index into this list, so 0 means backgroundColor and 3 means
     * algoliaConfig; reordering it without the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
        "image",
        "product",
        "algoliaConfig")

    private val backgroundColorAdapter: JsonAdapter<BackgroundColor> =
        moshi.adapter<BackgroundColor>(BackgroundColor::class.java, emptySet(), "backgroundColor")

    private val imageAdapter: JsonAdapter<ApiCmsImage> =
        moshi.adapter<ApiCmsImage>(ApiCmsImage::class.java, emptySet(), "image")

    private val productAdapter: JsonAdapter<ApiCarouselProduct> =
        moshi.adapter<ApiCarouselProduct>(ApiCarouselProduct::class.java, emptySet(), "product")

    private val algoliaConfigAdapter: JsonAdapter<ApiCarouselAlgoliaConfig> =
        moshi.adapter<ApiCarouselAlgoliaConfig>(ApiCarouselAlgoliaConfig::class.java, emptySet(), "algoliaConfig")

    /**
     * The locals start null so an absent key can be told from a present one; a key that appears
     * twice is read twice and the last value wins.
     */
    public override fun fromJson(reader: JsonReader): ApiCarouselSlide {
        var backgroundColor: BackgroundColor? = null
        var image: ApiCmsImage? = null
        var product: ApiCarouselProduct? = null
        var algoliaConfig: ApiCarouselAlgoliaConfig? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColor = backgroundColorAdapter.fromJson(reader)
                    // An explicit JSON null fails at once and names both the property and the JSON
                    // key, before the missing-field checks run.
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull("backgroundColor",
                                "backgroundColor", reader)
                    }
                }
                1 -> {
                    image = imageAdapter.fromJson(reader)
                    if (image == null) {
                        throw Util.unexpectedNull("image", "image", reader)
                    }
                }
                2 -> {
                    product = productAdapter.fromJson(reader)
                    if (product == null) {
                        throw Util.unexpectedNull("product", "product", reader)
                    }
                }
                3 -> {
                    algoliaConfig = algoliaConfigAdapter.fromJson(reader)
                    if (algoliaConfig == null) {
                        throw Util.unexpectedNull("algoliaConfig", "algoliaConfig", reader)
                    }
                }
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested or not, so
                    // the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }


            }
        }
        reader.endObject()
        // These checks follow the declaration order and report only the first absent field; input
        // with just image and product fails on backgroundColor.
        if (backgroundColor == null) {
            throw Util.missingProperty("backgroundColor",
                    "backgroundColor", reader)
        }
        if (image == null) {
            throw Util.missingProperty("image", "image", reader)
        }
        if (product == null) {
            throw Util.missingProperty("product", "product", reader)
        } else if (algoliaConfig == null) {
            throw Util.missingProperty("algoliaConfig", "algoliaConfig", reader)
        } else {
            return ApiCarouselSlide(
                backgroundColor = backgroundColor,
                image = image,
                product = product,
                algoliaConfig = algoliaConfig
            )
        }
    }

    /**
     * To write null, callers must wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: ApiCarouselSlide?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are always written, since none of the fields can be null.
        writer.beginObject()
        writer.name("backgroundColor")
        backgroundColorAdapter.toJson(writer, value.backgroundColor)
        writer.name("image")
        imageAdapter.toJson(writer, value.image)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("algoliaConfig")
        algoliaConfigAdapter.toJson(writer, value.algoliaConfig)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length of the result: a 21-character prefix, the 16-character
     * class name and 1 closing parenthesis.
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiCarouselSlide").append(')')
    }
}
