/*
 * Converts ApiReviewCollectionBodyRequest to and from {"source": ..., "answers": [...]}. It reads
 * keys in any order, skips unknown ones, and requires both fields once the object closes.
 */
package com.jalnerio.data.apis.reviews.model.collection.body

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ApiReviewCollectionBodyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionBodyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("source", "answers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "source",
        )

    /**
     * The parameterized List type makes Moshi return a list adapter that hands each element to the
     * ApiReviewCollectionAnswersBody adapter it resolves.
     */
    private val answersAdapter: JsonAdapter<List<ApiReviewCollectionAnswersBody>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiReviewCollectionAnswersBody::class.java,
            ),
            emptySet(),
            "answers",
        )

    /**
     * A repeated key overwrites the earlier value, because each match just reassigns the local.
     */
    override fun fromJson(reader: JsonReader): ApiReviewCollectionBodyRequest {
        var source: String? = null
        var answers: List<ApiReviewCollectionAnswersBody>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    source =
                        stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("source", "source", reader)
                // An empty array gives an empty list and passes, while a JSON null yields null and
                // throws unexpectedNull.
                1 ->
                    answers =
                        answersAdapter.fromJson(
                            reader,
                        ) ?: throw unexpectedNull("answers", "answers", reader)
                -1 -> {
                    // Both the name and the value must be skipped to stay aligned with the
                    // object's next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are detected only here, after endObject, so missingProperty reports the
        // first missing field in declaration order, source before answers.
        return ApiReviewCollectionBodyRequest(
            source = source ?: throw missingProperty("source", "source", reader),
            answers =
                answers
                    ?: throw missingProperty("answers", "answers", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiReviewCollectionBodyRequest?,
    ) {
        // A null request is refused rather than written as JSON null.
        if (value ==
            null
        ) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("source")
        stringAdapter.toJson(writer, value.source)

        writer.name("answers")
        answersAdapter.toJson(writer, value.answers)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiReviewCollectionBodyRequest)"
}
