/*
 * Converts ApiReviewCollectionStep to and from a JSON object with the keys "identifier" and
 * "questions". It looks up two adapters from Moshi: one for the step identifier and one for a list
 * of questions. fromJson fills nullable locals while reading names, skips unknown keys and builds
 * the step only after endObject. It throws if either key is null or absent. toJson writes
 * identifier first, then questions.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.review6.ReviewSection as StepIdentifier

class ApiReviewCollectionStepJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiReviewCollectionStep>() {

    private val options: Options = Options.of(
        "identifier",
        "questions"
    )

    private val idAdapter: JsonAdapter<StepIdentifier> = moshi.adapter(StepIdentifier::class.java,
            emptySet(), "id")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi returns a list adapter that
     * converts each element with the question type's own adapter; List::class.java alone would
     * lose that type.
     */
    private val questionsAdapter: JsonAdapter<List<ApiNewReviewCollectionQuestion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiNewReviewCollectionQuestion::class.java), emptySet(), "questions")

    public override fun fromJson(reader: JsonReader): ApiReviewCollectionStep {
        var identifier: StepIdentifier? = null
        var questions: List<ApiNewReviewCollectionQuestion>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> identifier = idAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "identifier", reader)

                // An empty JSON array is accepted and gives an empty list; only an explicit null
                // fails here.
                1 -> questions = questionsAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("questions", "questions", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have been seen; for example, an object with only "identifier" throws a
        // missing-property error naming questions.
        return ApiReviewCollectionStep(id = identifier ?: throw Util.missingProperty("id",
                "identifier", reader), questions = questions ?: throw
                Util.missingProperty("questions", "questions", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionStep?) {
        // Null input throws instead of being written as JSON null; wrapping the adapter with
        // nullSafe() allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("identifier")
        idAdapter.toJson(writer, value_.id)
        writer.name("questions")
        questionsAdapter.toJson(writer, value_.questions)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ApiReviewCollectionStep").append(')')
    }
}
