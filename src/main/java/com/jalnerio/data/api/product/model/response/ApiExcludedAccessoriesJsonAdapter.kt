/*
 * Reads and writes ApiExcludedAccessories with Moshi, handing each field to its own adapter.
 * fromJson records in a bit mask which defaulted fields appeared. It then builds the object with
 * the plain constructor when both defaulted fields were read. Otherwise it uses a cached
 * reflective constructor that fills in the Kotlin defaults for the missing ones. toJson writes all
 * three keys in fixed order.
 */
package com.jalnerio.data.api.product.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.jalnerio.data.api.common.entities.ApiImage
import java.lang.reflect.Constructor

class ApiExcludedAccessoriesJsonAdapter(moshi: Moshi) : JsonAdapter<ApiExcludedAccessories>() {
    /**
     * selectName returns indexes in this order: 0 title, 1 image, 2 paragraphs. The when branches
     * below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image", "paragraphs")

    private val titleAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val imageAdapter: JsonAdapter<ApiImage> =
        moshi.adapter(ApiImage::class.java, emptySet(), "image")

    private val paragraphsAdapter: JsonAdapter<List<ApiExcludedAccessoriesParagraph>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiExcludedAccessoriesParagraph::class.java,
            ),
            emptySet(),
            "paragraphs",
        )

    @Volatile
    private var constructorRef: Constructor<ApiExcludedAccessories>? = null

    override fun fromJson(reader: JsonReader): ApiExcludedAccessories {
        reader.beginObject()

        var title: String? = null
        var image: ApiImage? = null
        var paragraphs: List<ApiExcludedAccessoriesParagraph>? = null
        // A set bit means use the default for that parameter: bit 0 is title and bit 2 is
        // paragraphs. Image has no default, so bit 1 is never cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null still clears the bit, so title ends up null rather than
                // the empty-string default.
                0 -> { title = titleAdapter.fromJson(reader); mask = mask and 1.inv() }
                1 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                // A present but null paragraphs value fails here, unlike title, because the list
                // type is non-null.
                2 -> { paragraphs = paragraphsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paragraphs", "paragraphs", reader); mask = mask and 4.inv() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // 0xFFFFFFFA is -1 with bits 0 and 2 cleared, meaning title and paragraphs were both read.
        // For example, a body with only image leaves mask at -1, so the reflective path runs.
        if (mask == 0xFFFFFFFA.toInt()) {
            return ApiExcludedAccessories(
                title = title,
                image = image ?: throw Util.missingProperty("image", "image", reader),
                paragraphs = paragraphs as List<ApiExcludedAccessoriesParagraph>,
            )
        }

        // The constructor is looked up on first need and cached in the volatile field. Its extra
        // Int parameter takes the mask, and the marker parameter takes the trailing null.
        val ctor = constructorRef ?: run {
            val c = ApiExcludedAccessories::class.java.getDeclaredConstructor(
                String::class.java,
                ApiImage::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            c.also { constructorRef = it }
        }

        // Image is checked here too, because this path skips the check in the direct-constructor
        // branch.
        return ctor.newInstance(
            title,
            image ?: throw Util.missingProperty("image", "image", reader),
            paragraphs,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiExcludedAccessories?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title"); titleAdapter.toJson(writer, value.title)
        writer.name("image"); imageAdapter.toJson(writer, value.image)
        writer.name("paragraphs"); paragraphsAdapter.toJson(writer, value.paragraphs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiExcludedAccessories)"
}
