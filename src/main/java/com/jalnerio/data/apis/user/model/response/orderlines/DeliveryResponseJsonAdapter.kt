/*
 * Reads and writes DeliveryResponse as a JSON object with Moshi. fromJson gathers the three
 * properties in nullable locals while scanning names, then builds the value after the object
 * closes. It fails when either flag is null or absent, while deliveryDate may be absent or null.
 * toJson emits all three names in a fixed order.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class DeliveryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("delivered", "deliveryDate",
      "isEstimated")

  /**
   * One Boolean adapter serves both flags; its fromJson can still yield null for a JSON null,
   * hence the checks below.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "delivered")

  private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "deliveryDate")

  override fun fromJson(reader: JsonReader): DeliveryResponse {
    // Null here means the key has not been seen yet, which lets the build step tell a missing flag
    // from a present one.
    var delivered: Boolean? = null
    var deliveryDate: Date? = null
    var isEstimated: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> delivered = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delivered",
            "delivered", reader)
        1 -> deliveryDate = dateAdapter.fromJson(reader)
        2 -> isEstimated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEstimated",
            "isEstimated", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"delivered":true} passes the first check but throws a missing-property error for
    // isEstimated.
    return DeliveryResponse(
        delivered = delivered ?: throw Util.missingProperty("delivered", "delivered", reader),
        deliveryDate = deliveryDate,
        isEstimated = isEstimated ?: throw Util.missingProperty("isEstimated", "isEstimated",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DeliveryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delivered")
    booleanAdapter.toJson(writer, value_.delivered)
    writer.name("deliveryDate")
    dateAdapter.toJson(writer, value_.deliveryDate)
    writer.name("isEstimated")
    booleanAdapter.toJson(writer, value_.isEstimated)
    writer.endObject()
  }

  /**
   * Capacity 38 equals the length of the returned text.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DeliveryResponse").append(')') }
}
