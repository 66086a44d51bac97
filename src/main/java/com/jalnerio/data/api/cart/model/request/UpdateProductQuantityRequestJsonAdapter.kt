/*
 * Maps UpdateProductQuantityRequest to a four-key JSON object and back, with one Moshi adapter per
 * field type: the Action enum, Long, Double and Int. fromJson reads keys in any order, stores each
 * value in a nullable local, and discards unknown keys together with their values. All four fields
 * are required, so the request is built only after endObject, and a missing key or an explicit
 * null throws an error naming both the Kotlin and the JSON name.
 */
package com.jalnerio.data.api.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class UpdateProductQuantityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProductQuantityRequest>() {
  /**
   * Positions here are the indices selectName returns, so 0 is action and 3 is new_quantity;
   * reordering this list means changing the when branches to match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("action", "listing_id", "listing_price", "new_quantity")

  /**
   * How an Action appears in JSON is settled by the adapter Moshi returns for the enum class, not
   * by this file.
   */
  private val actionAdapter: JsonAdapter<UpdateProductQuantityRequest.Action> =
      moshi.adapter(UpdateProductQuantityRequest.Action::class.java, emptySet(), "action")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "listingId")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "listingPrice")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "newQuantity")

  override fun fromJson(reader: JsonReader): UpdateProductQuantityRequest {
    var action: UpdateProductQuantityRequest.Action? = null
    var listingId: Long? = null
    var listingPrice: Double? = null
    var newQuantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        1 -> listingId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingId",
            "listing_id", reader)
        // The price is read as a Double, so a JSON integer such as 5 yields 5.0.
        2 -> listingPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingPrice",
            "listing_price", reader)
        3 -> newQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newQuantity",
            "new_quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UpdateProductQuantityRequest(
        action = action ?: throw Util.missingProperty("action", "action", reader),
        listingId = listingId ?: throw Util.missingProperty("listingId", "listing_id", reader),
        listingPrice = listingPrice ?: throw Util.missingProperty("listingPrice", "listing_price",
            reader),
        newQuantity = newQuantity ?: throw Util.missingProperty("newQuantity", "new_quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateProductQuantityRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed: action, listing_id, listing_price, new_quantity.
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("listing_id")
    longAdapter.toJson(writer, value.listingId)
    writer.name("listing_price")
    doubleAdapter.toJson(writer, value.listingPrice)
    writer.name("new_quantity")
    intAdapter.toJson(writer, value.newQuantity)
    writer.endObject()
  }

  /**
   * 42 is only the builder's initial capacity; the result is
   * GeneratedJsonAdapter(UpdateProductQuantityRequest).
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UpdateProductQuantityRequest").append(')')
    }
}
