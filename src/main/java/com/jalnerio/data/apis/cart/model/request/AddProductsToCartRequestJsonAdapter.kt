/*
 * Converts AddProductsToCartRequest to and from a JSON object whose single listings key holds an
 * array of listing objects. Handling of each element is passed to the List adapter that Moshi
 * builds for AddProductsToCartListing.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
public class AddProductsToCartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddProductsToCartRequest>() {
  /**
   * The capacity of 46 is 21 prefix characters, plus 24 for AddProductsToCartRequest, plus one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AddProductsToCartRequest").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("listings")

  /**
   * Types.newParameterizedType keeps the element type, so each array item is read as an
   * AddProductsToCartListing and not as a raw map.
   */
  private val listingIdsAdapter: JsonAdapter<List<AddProductsToCartListing>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddProductsToCartListing::class.java), emptySet(), "listingIds")

  public override fun fromJson(reader: JsonReader): AddProductsToCartRequest {
    reader.beginObject()
    var listingIds: List<AddProductsToCartListing>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty array is accepted and gives an empty list; only a null or absent listings value
        // fails.
        0 -> listingIds = listingIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingIds", "listings",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddProductsToCartRequest(
        listingIds = listingIds ?: throw Util.missingProperty("listingIds", "listings", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddProductsToCartRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listings")
    listingIdsAdapter.toJson(writer, value_.listingIds)
    writer.endObject()
  }
}
