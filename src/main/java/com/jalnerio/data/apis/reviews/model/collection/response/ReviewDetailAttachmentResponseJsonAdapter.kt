/*
 * Converts ReviewDetailAttachmentResponse to and from a JSON object with three required string
 * keys. One string adapter serves url, uploadId and fileName. fromJson stores each value as its
 * key appears and skips unknown keys. It constructs the object only after the whole JSON object
 * has been consumed.
 */
package com.jalnerio.data.apis.reviews.model.collection.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReviewDetailAttachmentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReviewDetailAttachmentResponse>() {
  /**
   * The index order here fixes the branch numbers 0, 1 and 2 below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "uploadId", "fileName")

  /**
   * Shared by all three string fields.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "url")

  override fun fromJson(reader: JsonReader): ReviewDetailAttachmentResponse {
    var url: String? = null
    var uploadId: String? = null
    var fileName: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any of the three keys fails right away here, not at construction.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 ->
            uploadId =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("uploadId", "uploadId", reader)
        2 ->
            fileName =
                stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("fileName", "fileName", reader)
      }
    }
    reader.endObject()
    // The checks run in constructor-argument order, so an object missing both uploadId and
    // fileName reports uploadId.
    return ReviewDetailAttachmentResponse(
        url ?: throw Util.missingProperty("url", "url", reader),
        uploadId ?: throw Util.missingProperty("uploadId", "uploadId", reader),
        fileName ?: throw Util.missingProperty("fileName", "fileName", reader))
  }

  override fun toJson(writer: JsonWriter, value: ReviewDetailAttachmentResponse?) {
    // Null is rejected instead of being written as JSON null. Callers that need a null must go
    // through nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("uploadId")
    stringAdapter.toJson(writer, value.uploadId)
    writer.name("fileName")
    stringAdapter.toJson(writer, value.fileName)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReviewDetailAttachmentResponse)"
}
