/*
 * Converts ApiReviewCollectionAnswerTextAreaValue to and from a JSON object whose only recognized
 * key is "comment", which is read and written through a String adapter from the supplied Moshi.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class ApiReviewCollectionAnswerTextAreaValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionAnswerTextAreaValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("comment")

  private val commentAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "comment")

  public override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerTextAreaValue {
    var comment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "comment" and -1 for any other key, which is skipped together with
      // its value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for comment throws at once, and a repeated comment key keeps the last
        // string.
        0 -> comment = commentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("comment", "comment",
            reader)
      }
    }
    reader.endObject()
    // If the object ends without a comment key, for example {}, construction throws a
    // missing-property error instead of using a default.
    return ApiReviewCollectionAnswerTextAreaValue(
        comment = comment ?: throw Util.missingProperty("comment", "comment", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerTextAreaValue?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("comment")
    commentAdapter.toJson(writer, value_.comment)
    writer.endObject()
  }

  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollectionAnswerTextAreaValue").append(')')
    }
}
