/*
 * Converts FAQQuestionResult to and from a JSON object with string keys "text" and "title", both
 * required. fromJson reads the keys in any order and both must end up set, and toJson always
 * writes them back in a fixed order.
 */
package com.jalnerio.data.apis.product.model.response.faq

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FAQQuestionResultJsonAdapter(moshi: Moshi) : JsonAdapter<FAQQuestionResult>() {

  /**
   * The order here fixes the indices that selectName returns below: 0 is "text" and 1 is "title".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  override fun fromJson(reader: JsonReader): FAQQuestionResult {
    var text: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present but holds JSON null fails right away, before the object is fully
        // read.
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields the server sends
          // are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here. If a key appears twice, the later value wins.
    return FAQQuestionResult(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FAQQuestionResult?) {
    // A null value is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FAQQuestionResult)"
}
