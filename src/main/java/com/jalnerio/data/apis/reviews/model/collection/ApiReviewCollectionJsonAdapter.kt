/*
 * Converts ApiReviewCollection to and from a JSON object with five required keys, mapping rate to
 * averageRate and reviews to questions. fromJson matches each key by its index in options and
 * skips unknown keys. It stops at the first JSON null with unexpectedNull. Keys still absent after
 * the object closes throw missingProperty while the constructor arguments are evaluated in
 * declaration order, so only the first missing key is reported. toJson writes all five keys in
 * that same order.
 */
package com.jalnerio.data.apis.reviews.model.collection

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiReviewCollectionJsonAdapter(moshi: Moshi) : com.squareup.moshi.JsonAdapter<ApiReviewCollection>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of(
      "productTitle", "grade", "imageUrl", "rate", "reviews")

  /**
   * This single String adapter serves productTitle, grade and imageUrl.
   */
  private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "productTitle")

  private val doubleAdapter: com.squareup.moshi.JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "averageRate")

  private val questionsAdapter: com.squareup.moshi.JsonAdapter<List<ApiReviewCollectionQuestion>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      ApiReviewCollectionQuestion::class.java), emptySet(), "questions")

  public override fun fromJson(reader: JsonReader): ApiReviewCollection {
    var productTitle: String? = null
    var grade: String? = null
    var imageUrl: String? = null
    var averageRate: Double? = null
    var questions: List<ApiReviewCollectionQuestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's position in options, from 0 for productTitle to 4 for reviews,
      // or -1 when no option matches.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
              productTitle = stringAdapter.fromJson(reader)
              if (productTitle == null) {
                throw Util.unexpectedNull("productTitle", "productTitle", reader)
              }
          }
        1 -> {
              grade = stringAdapter.fromJson(reader)
              if (grade == null) {
                throw Util.unexpectedNull("grade", "grade", reader)
              }
          }
        2 -> {
              imageUrl = stringAdapter.fromJson(reader)
              if (imageUrl == null) {
                throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
              }
          }
        3 -> {
              averageRate = doubleAdapter.fromJson(reader)
              if (averageRate == null) {
                throw Util.unexpectedNull("averageRate", "rate", reader)
              }
          }
        4 -> {
              // Each element of the reviews array is read by the adapter that Moshi supplies for
              // ApiReviewCollectionQuestion.
              questions = questionsAdapter.fromJson(reader)
              if (questions == null) {
                throw Util.unexpectedNull("questions", "reviews", reader)
              }
          }
      }
    }
    reader.endObject()
    return ApiReviewCollection(
        productTitle = productTitle ?: throw Util.missingProperty("productTitle", "productTitle", reader),
        grade = grade ?: throw Util.missingProperty("grade", "grade", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
        averageRate = averageRate ?: throw Util.missingProperty("averageRate", "rate", reader),
        questions = questions ?: throw Util.missingProperty("questions", "reviews", reader))
  }

  public override fun toJson(writer: JsonWriter, value: ApiReviewCollection?) {
    // Null is refused here; callers that need null output must use the nullSafe wrapper named in
    // the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("productTitle")
    stringAdapter.toJson(writer, value.productTitle)
    writer.name("grade")
    stringAdapter.toJson(writer, value.grade)
    writer.name("imageUrl")
    stringAdapter.toJson(writer, value.imageUrl)
    writer.name("rate")
    doubleAdapter.toJson(writer, value.averageRate)
    writer.name("reviews")
    questionsAdapter.toJson(writer, value.questions)
    writer.endObject()
  }

  /**
   * Capacity 41 fits the result exactly: 21 characters of prefix, 19 of the class name and the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollection").append(')')
    }
}
