/*
 * Converts ApiReviewCollectionAnswerFileUploadValue to and from a JSON object whose only known
 * key, "attachments", holds a list; every other key is skipped.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class ApiReviewCollectionAnswerFileUploadValueJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiReviewCollectionAnswerFileUploadValue>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attachments")

  /**
   * Types.newParameterizedType keeps the element type that List::class.java alone would erase, so
   * Moshi returns a list adapter that decodes each entry as ReviewDetailAttachmentResponse.
   */
  private val listOfReviewDetailAttachmentResponseAdapter: JsonAdapter<List<ReviewDetailAttachmentResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, ReviewDetailAttachmentResponse::class.java), emptySet(), "attachments")

  /**
   * 62 is 21 characters for "GeneratedJsonAdapter(", plus 40 for the class name, plus 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("ApiReviewCollectionAnswerFileUploadValue").append(')')
    }

  public override fun fromJson(reader: JsonReader): ApiReviewCollectionAnswerFileUploadValue {
    var attachments: List<ReviewDetailAttachmentResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attachments = listOfReviewDetailAttachmentResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attachments", "attachments", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array passes as an empty list. Only an absent key throws here, because a null one
    // has already thrown while reading.
    return ApiReviewCollectionAnswerFileUploadValue(
        attachments = attachments ?: throw Util.missingProperty("attachments", "attachments", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiReviewCollectionAnswerFileUploadValue?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attachments")
    listOfReviewDetailAttachmentResponseAdapter.toJson(writer, value_.attachments)
    writer.endObject()
  }
}
