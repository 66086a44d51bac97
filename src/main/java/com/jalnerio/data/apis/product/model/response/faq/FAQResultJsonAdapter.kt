/*
 * Converts FAQResult to and from a JSON object whose single required key "questions" holds an
 * array. Each element of the array is handled by whatever FAQQuestionResult adapter the Moshi
 * instance supplies.
 */
package com.jalnerio.data.apis.product.model.response.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FAQResultJsonAdapter(moshi: Moshi) : JsonAdapter<FAQResult>() {

  private val options: JsonReader.Options = JsonReader.Options.of("questions")

  /**
   * The adapter is looked up for the full generic type List<FAQQuestionResult>, so Moshi's
   * collection adapter handles the array and hands each element to the element adapter.
   */
  private val listOfFAQQuestionResultAdapter: JsonAdapter<List<FAQQuestionResult>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FAQQuestionResult::class.java),
      emptySet(), "questions")

  override fun fromJson(reader: JsonReader): FAQResult {
    var questions: List<FAQQuestionResult>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array fails at once. An empty array is accepted and gives an empty
        // list.
        0 -> questions = listOfFAQQuestionResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("questions", "questions", reader)
        -1 -> {
          // Any key other than "questions" is skipped with its value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "questions" key fails here instead of defaulting to an empty list.
    return FAQResult(
        questions = questions ?: throw Util.missingProperty("questions", "questions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FAQResult?) {
    // A null value is refused. Callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("questions")
    listOfFAQQuestionResultAdapter.toJson(writer, value_.questions)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FAQResult)"
}
