/*
 * Reads and writes one ApiErrorsV2.ApiError as an object with required code and message strings,
 * both handled by a single shared string adapter. Unknown keys are skipped on read, and toJson
 * writes code before message.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiErrorsV2_ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorsV2.ApiError>() {
  /**
   * Index 0 is code and index 1 is message in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): ApiErrorsV2.ApiError {
    var result: ApiErrorsV2.ApiError? = null
    var code: String? = null
    var message: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present but null fails at once. If a key is repeated, its last value is
        // kept.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        1 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)
      }
    }
    reader.endObject()
    // Both keys are required. The code key is checked first, so if both are absent the error names
    // code.
    result = ApiErrorsV2.ApiError(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message ?: throw Util.missingProperty("message", "message", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ApiErrorsV2.ApiError?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 42 is the exact length of GeneratedJsonAdapter(ApiErrorsV2.ApiError): 21 + 20 + 1.
   */
  public override fun toString(): String = buildString(42) {
    append("GeneratedJsonAdapter(").append("ApiErrorsV2.ApiError").append(')')
  }
}
