/*
 * Converts ApiRecyclingResponse to and from JSON. fromJson reads "orderId" as required and
 * "shippingLabelUrl" as optional, and records in a bit mask whether the optional key was seen. It
 * then calls the constructor directly or, when the URL must take its default, a reflectively found
 * defaults constructor kept in a volatile cache. toJson writes both keys every time.
 */
package com.jalnerio.data.apis.buyback.model.response.recycling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiRecyclingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRecyclingResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "shippingLabelUrl")

  private val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val shippingLabelUrlAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "shippingLabelUrl")

  @Volatile
  private var constructorCache: Constructor<ApiRecyclingResponse>? = null

  public override fun fromJson(reader: JsonReader): ApiRecyclingResponse {
    var orderId: String? = null
    var shippingLabelUrl: String? = null
    // -1 sets every bit. Bit 1 (value 2) stands for shippingLabelUrl, the second constructor
    // parameter, and a set bit asks for its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId",
            reader)
        1 -> {
          shippingLabelUrl = shippingLabelUrlAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3, marking the URL as read even when its JSON value is
          // null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"orderId":"x"} the mask stays -1, so the reflective path runs and the URL takes its
    // default of null.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ApiRecyclingResponse(
          orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          shippingLabelUrl = shippingLabelUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (using DefaultConstructorMarker)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiRecyclingResponse> = this.constructorCache ?:
          ApiRecyclingResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The constructor is cached after the first lookup, so later reads skip
          // getDeclaredConstructor.
          this.constructorCache = it }
      // The trailing null fills the marker parameter of the defaults constructor.
      return localConstructor.newInstance(
          orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
          shippingLabelUrl,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: ApiRecyclingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    orderIdAdapter.toJson(writer, value.orderId)
    writer.name("shippingLabelUrl")
    shippingLabelUrlAdapter.toJson(writer, value.shippingLabelUrl)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiRecyclingResponse").append(')') }
}
