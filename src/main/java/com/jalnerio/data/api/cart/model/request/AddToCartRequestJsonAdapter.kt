/*
 * Reads and writes AddToCartRequest as a JSON object with one key, listing_id, and leaves the
 * number itself to the Long adapter obtained from Moshi. fromJson walks the object's names against
 * a prebuilt options table, keeps the value in a nullable local, and builds the request only after
 * endObject once the id is known.
 */
package com.jalnerio.data.api.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AddToCartRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddToCartRequest>() {
  /**
   * The position in this table is the index that selectName returns, so 0 is the case matched in
   * fromJson; adding a key needs a new branch there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("listing_id")

  private val listingIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "listingId")

  override fun fromJson(reader: JsonReader): AddToCartRequest {
    var listingId: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listingId = listingIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listing_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing listing_id throws instead of defaulting, because the constructor needs a non-null
    // Long; an explicit JSON null was already rejected inside the loop.
    return AddToCartRequest(
        listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AddToCartRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listing_id")
    listingIdAdapter.toJson(writer, value.listingId)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddToCartRequest").append(')')
    }
}
