/*
 * Converts ApiReviewCollectionAnswerTextArea to and from a JSON object with the keys "identifier"
 * and "value", passing each field to an adapter obtained from the supplied Moshi. fromJson reads
 * the keys in any order into nullable locals and builds the object only after the closing brace,
 * so both keys must appear with non-null values. toJson writes the two keys in a fixed order.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.review6.ReviewRatingCriterion as QuestionIdentifier

public class ApiReviewCollectionAnswerTextAreaJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionAnswerTextArea>() {
  /**
   * Order matters: selectName returns 0 for "identifier" and 1 for "value", which matches the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "value")

  private val questionIdAdapter: JsonAdapter<QuestionIdentifier> =
      moshi.adapter(QuestionIdentifier::class.java, emptySet(), "questionId")

  private val valueAdapter: JsonAdapter<ApiReviewCollectionAnswerTextAreaValue> =
      moshi.adapter(ApiReviewCollectionAnswerTextAreaValue::class.java, emptySet(), "value")

  public override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerTextArea {
    var questionId: QuestionIdentifier? = null
    var value: ApiReviewCollectionAnswerTextAreaValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys such as "extra" are consumed along with their whole value and ignored.
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value, and an explicit JSON null fails here rather
        // than at the end.
        0 -> questionId = questionIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("questionId",
            "identifier", reader)
        1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
      }
    }
    reader.endObject()
    return ApiReviewCollectionAnswerTextArea(
        questionId = questionId ?: throw Util.missingProperty("questionId", "identifier", reader),
        value = value ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerTextArea?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    questionIdAdapter.toJson(writer, value_.questionId)
    writer.name("value")
    valueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollectionAnswerTextArea").append(')')
    }
}
