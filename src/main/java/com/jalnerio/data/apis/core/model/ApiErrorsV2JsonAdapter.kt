/*
 * Reads and writes ApiErrorsV2 as an object whose only known key, errors, holds an array decoded
 * by a Moshi list adapter. Other keys are skipped on read.
 */
package com.jalnerio.data.apis.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiErrorsV2JsonAdapter(moshi: Moshi) : JsonAdapter<ApiErrorsV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  /**
   * Built from a parameterized List type, so Moshi resolves the adapter by the element type
   * ApiErrorsV2.ApiError.
   */
  private val errorsAdapter: JsonAdapter<List<ApiErrorsV2.ApiError>> =
      moshi.adapter<List<ApiErrorsV2.ApiError>>(Types.newParameterizedType(List::class.java,
      ApiErrorsV2.ApiError::class.java), emptySet(), "errors")

  public override fun fromJson(reader: JsonReader): ApiErrorsV2 {
    var result: ApiErrorsV2? = null
    var errors: List<ApiErrorsV2.ApiError>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails here, while an empty array gives an empty list. If the errors key
        // is repeated, the last value is kept.
        0 -> errors = errorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
            "errors", reader)
      }
    }
    reader.endObject()
    // A missing errors key fails with a missing-property error instead of producing an empty list.
    result = ApiErrorsV2(
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader)
    )
    return result
  }

  public override fun toJson(writer: JsonWriter, value_: ApiErrorsV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(ApiErrorsV2): 21 + 11 + 1.
   */
  public override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("ApiErrorsV2").append(')')
  }
}
