/*
 * Reads and writes one grade-description item as a JSON object with the keys backboxGrade, images
 * and paragraphs. Each value is handed to a Moshi adapter that is built once, when this adapter is
 * constructed, from the shared Moshi instance. fromJson collects the three values in any key order
 * and skips keys it does not know. It builds the item only after the object ends, so all three
 * keys are required and none may be JSON null. toJson writes the same three keys back in a fixed
 * order.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.api.common.entities.ApiImage
import com.jalnerio.data.api.common.entities.ApiGrade
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GetGradeDescriptionsResultItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetGradeDescriptionsResultItem>() {
    /**
     * The position of each key here sets the index that selectName returns in fromJson: 0 for
     * backboxGrade, 1 for images, 2 for paragraphs, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "backboxGrade",
        "images",
        "paragraphs"
    )

    private val backboxGradeAdapter: JsonAdapter<ApiGrade> =
        moshi.adapter(ApiGrade::class.java, emptySet(), "backboxGrade")

    private val imagesAdapter: JsonAdapter<List<ApiImage>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiImage::class.java),
        emptySet(),
        "images"
    )

    private val paragraphsAdapter: JsonAdapter<List<Paragraph>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Paragraph::class.java
        ),
        emptySet(),
        "paragraphs"
    )

    override fun fromJson(reader: JsonReader): GetGradeDescriptionsResultItem {
        var backboxGrade: ApiGrade? = null
        var images: List<ApiImage>? = null
        var paragraphs: List<Paragraph>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one. An explicit
                // JSON null throws at once instead of leaving the local null.
                0 -> backboxGrade = backboxGradeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("backboxGrade", "backboxGrade", reader)
                1 -> images = imagesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("images", "images", reader)
                2 -> paragraphs = paragraphsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paragraphs", "paragraphs", reader)
                -1 -> {
                    // For an unknown key, both its name and its whole value are consumed, so the
                    // reader is positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // for that key. For example, an object holding only images fails on backboxGrade first.
        return GetGradeDescriptionsResultItem(
            backboxGrade
                ?: throw Util.missingProperty("backboxGrade", "backboxGrade", reader),
            images ?: throw Util.missingProperty("images", "images", reader),
            paragraphs ?: throw Util.missingProperty("paragraphs", "paragraphs", reader)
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

    override fun toString(): String = "GeneratedJsonAdapter(GetGradeDescriptionsResultItem)"
}
