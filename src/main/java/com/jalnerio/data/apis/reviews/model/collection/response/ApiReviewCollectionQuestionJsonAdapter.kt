/*
 * Converts ApiReviewCollectionQuestion to and from a JSON object with the keys "identifier",
 * "type" and "required", each read through its own adapter from the supplied Moshi. fromJson loops
 * over the keys in any order and collects the values into nullable locals. It builds the question
 * only if all three were present and non-null. toJson emits the keys in that fixed order.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.review6.ReviewRatingCriterion as QuestionIdentifier
import answers.AnswerType as QuestionType

public class ApiReviewCollectionQuestionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionQuestion>() {
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "type", "required")

  private val idAdapter: JsonAdapter<QuestionIdentifier> = moshi.adapter(QuestionIdentifier::class.java,
      emptySet(), "id")

  private val typeAdapter: JsonAdapter<QuestionType> = moshi.adapter(QuestionType::class.java,
      emptySet(), "type")

  /**
   * The required flag uses the primitive boolean adapter, and javaPrimitiveType is never null for
   * Boolean.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "required")

  public override fun fromJson(reader: JsonReader): ApiReviewCollectionQuestion {
    // The local is named questionId but fills the id property, and error messages report it as id.
    var questionId: QuestionIdentifier? = null
    var type: QuestionType? = null
    var required: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> questionId = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "identifier", reader)
        1 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        // A JSON null for required throws here, so a null flag is never read as false.
        2 -> required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required",
            reader)
      }
    }
    reader.endObject()
    // For {"identifier":…,"type":…} without "required", this throws a missing-property error
    // rather than using a default.
    return ApiReviewCollectionQuestion(
        id = questionId ?: throw Util.missingProperty("id", "identifier", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionQuestion?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    idAdapter.toJson(writer, value_.id)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollectionQuestion").append(')')
    }
}
