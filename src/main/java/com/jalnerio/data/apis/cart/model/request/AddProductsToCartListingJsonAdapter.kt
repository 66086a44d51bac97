/*
 * Reads and writes AddProductsToCartListing as a one-key JSON object such as {"listing_id": 42},
 * mapping the snake_case key to the listingId property.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class AddProductsToCartListingJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddProductsToCartListing>() {
  /**
   * The capacity of 46 is 21 prefix characters, plus 24 for AddProductsToCartListing, plus the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddProductsToCartListing").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("listing_id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "listingId")

  public override fun fromJson(reader: JsonReader): AddProductsToCartListing {
    reader.beginObject()
    var listingId: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages name both the property listingId and the JSON key listing_id, so a
        // failure can be traced from either side.
        0 -> listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId", "listing_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped along with its value, so {"listing_id":7,"qty":2} still
          // yields listingId 7.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without listing_id, such as {}, fails through Util.missingProperty instead of
    // defaulting to 0.
    return AddProductsToCartListing(
        listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddProductsToCartListing?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listing_id")
    longAdapter.toJson(writer, value_.listingId)
    writer.endObject()
  }
}
