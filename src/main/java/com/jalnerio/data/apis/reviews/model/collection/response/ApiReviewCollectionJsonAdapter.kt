/*
 * Converts ApiReviewCollection to and from a JSON object with the required keys "product",
 * "answers" and "steps", each handed to its own Moshi adapter. Answers go through the element
 * adapter Moshi provides for the Answer type, such as the factory in ApiReviewCollection's
 * companion, which chooses the subtype from a "type" label.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import answers.Answer as ReviewCollectionAnswer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ApiReviewCollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("product", "answers", "steps")

  private val apiReviewCollectionProductAdapter: JsonAdapter<ApiReviewCollectionProduct> = moshi.adapter(ApiReviewCollectionProduct::class.java, emptySet(), "product")

  /**
   * Built once per adapter from the parameterized List<Answer> type; the list adapter passes every
   * entry to the Answer adapter.
   */
  private val listOfAnswerAdapter: JsonAdapter<List<ReviewCollectionAnswer>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReviewCollectionAnswer::class.java), emptySet(), "answers")

  private val listOfApiReviewCollectionStepAdapter: JsonAdapter<List<ApiReviewCollectionStep>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiReviewCollectionStep::class.java), emptySet(), "steps")

  /**
   * 41 is 21 characters for "GeneratedJsonAdapter(", plus 19 for the class name, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollection").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiReviewCollection {
    var product: ApiReviewCollectionProduct? = null
    var answers: List<ReviewCollectionAnswer>? = null
    var steps: List<ApiReviewCollectionStep>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a literal null throws here; an empty answers or steps array is accepted.
        0 -> product = apiReviewCollectionProductAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product", "product", reader)
        1 -> answers = listOfAnswerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("answers", "answers", reader)
        2 -> steps = listOfApiReviewCollectionStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("steps", "steps", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Properties are checked in declaration order, so the error names the first absent one, e.g.
    // "answers" when both answers and steps are missing.
    return ApiReviewCollection(
        product = product ?: throw Util.missingProperty("product", "product", reader),
        answers = answers ?: throw Util.missingProperty("answers", "answers", reader),
        steps = steps ?: throw Util.missingProperty("steps", "steps", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    apiReviewCollectionProductAdapter.toJson(writer, value_.product)
    writer.name("answers")
    // Writing uses the same element adapter, so each answer is written by whichever adapter Moshi
    // picks for the Answer type.
    listOfAnswerAdapter.toJson(writer, value_.answers)
    writer.name("steps")
    listOfApiReviewCollectionStepAdapter.toJson(writer, value_.steps)
    writer.endObject()
  }
}
