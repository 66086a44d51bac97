/*
 * Converts ApiSourcingOrder to and from a JSON object holding one id key, decoded and encoded with
 * Moshi's primitive Long adapter. fromJson ignores every other key and fails if id is missing or
 * null, so {"id":42,"status":"x"} gives ApiSourcingOrder(42).
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class ApiSourcingOrderJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiSourcingOrder>() {
  /**
   * With a single name, selectName returns 0 for id and -1 for everything else.
   */
  public val options: JsonReader.Options = JsonReader.Options.of("id")

  public val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun fromJson(reader: JsonReader): ApiSourcingOrder {
    reader.beginObject()
    var id: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader positioned at the next key.
          reader.skipValue()
        }
      }
    }
    // The id check runs only after the object closes, so {} is read through and then fails via
    // Util.missingProperty.
    reader.endObject()
    return ApiSourcingOrder(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ApiSourcingOrder?) {
    // A null value throws; nullSafe() is the wrapper for writing null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 40 covers the 38 characters of "GeneratedJsonAdapter(ApiSourcingOrder)".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ApiSourcingOrder").append(')') }
}
