/*
 * Reads and writes NotificationResponse as a JSON object with one key. fromJson scans every key,
 * keeps the value of customerNotification and skips the rest. It requires that value once the
 * object closes. toJson writes the flag back under the same key.
 */
package com.jalnerio.data.api.customer.model.response.notification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NotificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NotificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("customerNotification")

  /**
   * Looked up for the primitive boolean type, matching the non-null Boolean property.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "customerNotification")

  override fun toString(): String = "GeneratedJsonAdapter(NotificationResponse)"

  override fun fromJson(reader: JsonReader): NotificationResponse {
    reader.beginObject()
    var customerNotification: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A duplicate key overwrites the earlier value, so
        // {"customerNotification":true,"customerNotification":false} yields false.
        0 -> customerNotification = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("customerNotification", "customerNotification", reader)
      }
    }
    reader.endObject()
    // An object without a customerNotification key, such as {}, fails here.
    return NotificationResponse(
        customerNotification ?: throw Util.missingProperty("customerNotification",
        "customerNotification", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NotificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("customerNotification")
    booleanAdapter.toJson(writer, value.customerNotification)
    writer.endObject()
  }
}
