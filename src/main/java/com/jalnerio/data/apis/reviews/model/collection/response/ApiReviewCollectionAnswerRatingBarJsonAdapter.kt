/*
 * Reads and writes one rating-bar answer as a JSON object keyed "identifier" and "value". The
 * shape of the value is left to the adapter Moshi finds for
 * ApiReviewCollectionAnswerRatingBarValue. Unknown keys are dropped, and neither required key may
 * be null or absent.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import app.review6.ReviewRatingCriterion as QuestionIdentifier
import com.jalnerio.data.apis.reviews.model.collection.newFunnel.ApiReviewCollectionAnswerRatingBarValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiReviewCollectionAnswerRatingBarJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionAnswerRatingBar>() {
  /**
   * The position in this list is the number selectName returns: 0 for "identifier" and 1 for
   * "value".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "value")

  private val questionIdentifierAdapter: JsonAdapter<QuestionIdentifier> = moshi.adapter(QuestionIdentifier::class.java, emptySet(), "questionId")

  private val apiReviewCollectionAnswerRatingBarValueAdapter: JsonAdapter<ApiReviewCollectionAnswerRatingBarValue> = moshi.adapter(ApiReviewCollectionAnswerRatingBarValue::class.java, emptySet(), "value")

  /**
   * Capacity 56 fits the result exactly: 21 characters of prefix, 34 of class name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollectionAnswerRatingBar").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerRatingBar {
    var questionId: QuestionIdentifier? = null
    var value: ApiReviewCollectionAnswerRatingBarValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An identifier that is present but null throws at once, naming both the property and the
        // JSON key.
        0 -> questionId = questionIdentifierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId", "identifier", reader)
        1 -> value = apiReviewCollectionAnswerRatingBarValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well stops a nested object or array under an unknown key from
          // being read as fields.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // When both keys are missing, only the questionId failure is reported, because it is checked
    // first.
    return ApiReviewCollectionAnswerRatingBar(
        questionId = questionId ?: throw Util.missingProperty("questionId", "identifier", reader),
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerRatingBar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    questionIdentifierAdapter.toJson(writer, value_.questionId)
    writer.name("value")
    apiReviewCollectionAnswerRatingBarValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
