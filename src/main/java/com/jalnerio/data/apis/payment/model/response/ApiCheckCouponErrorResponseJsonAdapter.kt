/*
 * Maps ApiCheckCouponErrorResponse to and from a JSON object that carries one "errorMessage"
 * string. Reading loops over the object's keys, keeps the last errorMessage seen and skips the
 * others, then requires that one was found. Writing emits exactly that key.
 */
package com.jalnerio.data.apis.payment.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCheckCouponErrorResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiCheckCouponErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errorMessage")

  private val errorMessageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "errorMessage")

  override fun fromJson(reader: JsonReader): ApiCheckCouponErrorResponse? {
    var errorMessage: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "errorMessage" and -1 for anything else, so the -1 branch must
      // consume both the name and the value to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> errorMessage = errorMessageAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorMessage", "errorMessage", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ApiCheckCouponErrorResponse(
        errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "errorMessage",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiCheckCouponErrorResponse?) {
    // A null value throws, so nullSafe() is needed to write null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorMessage")
    errorMessageAdapter.toJson(writer, value.errorMessage)
    writer.endObject()
  }

  /**
   * The capacity of 49 is 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("ApiCheckCouponErrorResponse").append(')')
  }
}
