/*
 * Reads and writes the grade description item for Moshi. fromJson scans the object's keys in any
 * order, decodes each known value through its own adapter and skips unknown keys. After endObject
 * it builds the item, and it fails if any of the three fields never arrived. toJson writes the
 * three keys in declaration order. The list adapters come from Moshi for List<ApiImage> and
 * List<Paragraph>, so each element is parsed by whatever adapter Moshi holds for its type.
 */
package com.jalnerio.data.apis.product.model.response

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiImage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetGradeDescriptionsResultItemJsonAdapter(moshi: Moshi) : JsonAdapter<GetGradeDescriptionsResultItem>() {

    /**
     * The indices follow this order: 0 is the grade, 1 is images and 2 is paragraphs.
     */
    private val options = JsonReader.Options.of(
        "backboxGrade",
        "images",
        "paragraphs"
    )

    private val backboxGradeAdapter = moshi.adapter<ApiGrade>(ApiGrade::class.java, emptySet(), "backboxGrade")
    private val imagesAdapter: JsonAdapter<List<ApiImage>> = moshi.adapter<List<ApiImage>>(
        Types.newParameterizedType(List::class.java, ApiImage::class.java),
        kotlin.collections.emptySet(),
        "images"
    )
    private val paragraphsAdapter: JsonAdapter<List<Paragraph>> = moshi.adapter<List<Paragraph>>(
        Types.newParameterizedType(List::class.java, Paragraph::class.java),
        kotlin.collections.emptySet(),
        "paragraphs"
    )

    override fun fromJson(reader: JsonReader): GetGradeDescriptionsResultItem {
        // A null here means the key has not been seen yet. A JSON null never reaches these locals,
        // because each branch throws first.
        var resultBackboxGrade: ApiGrade? = null
        var resultImages: List<ApiImage>? = null
        var resultParagraphs: List<Paragraph>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resultBackboxGrade = backboxGradeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backboxGrade", "backboxGrade", reader)
                1 -> resultImages = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
                2 -> resultParagraphs = paragraphsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
                -1 -> {
                    // Both the name and the value are skipped, so the reader ends up at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so an object missing both images and paragraphs throws
        // for "images" only.
        return GetGradeDescriptionsResultItem(
            backboxGrade = resultBackboxGrade ?: throw Util.missingProperty("backboxGrade", "backboxGrade", reader),
            images = resultImages ?: throw Util.missingProperty("images", "images", reader),
            paragraphs = resultParagraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetGradeDescriptionsResultItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backboxGrade")
        backboxGradeAdapter.toJson(writer, value_.backboxGrade)
        writer.name("images")
        imagesAdapter.toJson(writer, value_.images)
        writer.name("paragraphs")
        paragraphsAdapter.toJson(writer, value_.paragraphs)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(GetGradeDescriptionsResultItem)"
    }
}
