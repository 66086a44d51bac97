/*
 * Reads and writes ApiReviewCollectionStep as a JSON object with the keys "identifier" and
 * "questions". Each value goes through a child adapter taken from the Moshi instance when this
 * adapter is built. fromJson keeps both values in nullable locals while it scans the object and
 * builds the step only after endObject, so the keys may come in any order.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import app.review6.ReviewSection as StepIdentifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiReviewCollectionStepJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiReviewCollectionStep>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("identifier", "questions")

  private val idAdapter: JsonAdapter<StepIdentifier> =
      moshi.adapter(StepIdentifier::class.java, emptySet(), "id")

  private val questionsAdapter: JsonAdapter<List<ApiReviewCollectionQuestion>> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, ApiReviewCollectionQuestion::class.java),
          emptySet(),
          "questions")

  override fun fromJson(reader: JsonReader): ApiReviewCollectionStep {
    var id: StepIdentifier? = null
    var questions: List<ApiReviewCollectionQuestion>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 ->
            id =
                idAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "identifier", reader)
        1 ->
            questions =
                questionsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("questions", "questions", reader)
      }
    }
    reader.endObject()
    // Both fields are required. For input {"questions": []} the id slot is still null here, so
    // this throws a missing-property error that names Kotlin property id and JSON key identifier.
    return ApiReviewCollectionStep(
        id ?: throw Util.missingProperty("id", "identifier", reader),
        questions ?: throw Util.missingProperty("questions", "questions", reader))
  }

  override fun toJson(writer: JsonWriter, value: ApiReviewCollectionStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("identifier")
    idAdapter.toJson(writer, value.id)
    writer.name("questions")
    questionsAdapter.toJson(writer, value.questions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ApiReviewCollectionStep)"
}
