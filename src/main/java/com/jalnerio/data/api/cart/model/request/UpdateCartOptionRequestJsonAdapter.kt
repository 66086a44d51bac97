/*
 * Converts UpdateCartOptionRequest to and from a JSON object with listing_id, option_id and
 * option_type. The two ids share one Long adapter, and the type goes through whatever adapter
 * Moshi supplies for FulfilmentType, so that adapter decides its JSON form. fromJson collects each
 * field into a nullable local while walking the object, skips unknown names along with their
 * values, and constructs the request only after endObject.
 */
package com.jalnerio.data.api.cart.model.request

import app.orders2.FulfilmentType as CartOptionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpdateCartOptionRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartOptionRequest>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("listing_id", "option_id", "option_type")

  /**
   * Used for both listing_id and option_id; the trailing name is only a label for Moshi's error
   * messages.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "listingId")

  private val optionTypeAdapter: JsonAdapter<CartOptionType> = moshi.adapter(CartOptionType::class.java,
      emptySet(), "optionType")

  override fun fromJson(reader: JsonReader): UpdateCartOptionRequest {
    var listingId: Long? = null
    var optionId: Long? = null
    var optionType: CartOptionType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listing_id", reader)
        1 -> optionId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionId",
            "option_id", reader)
        // An explicit JSON null is rejected here, while a key that never appears is rejected later
        // at construction.
        2 -> optionType = optionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionType",
            "option_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateCartOptionRequest(
        listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
        optionId = optionId ?: throw Util.missingProperty("optionId", "option_id", reader),
        optionType = optionType ?: throw Util.missingProperty("optionType", "option_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateCartOptionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are always written in the order listing_id, option_id, option_type, whatever order
    // they were read in.
    writer.beginObject()
    writer.name("listing_id")
    longAdapter.toJson(writer, value.listingId)
    writer.name("option_id")
    longAdapter.toJson(writer, value.optionId)
    writer.name("option_type")
    optionTypeAdapter.toJson(writer, value.optionType)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateCartOptionRequest").append(')')
    }
}
