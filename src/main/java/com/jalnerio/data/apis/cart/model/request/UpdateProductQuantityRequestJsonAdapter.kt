/*
 * Converts an UpdateProductQuantityRequest to and from a JSON object keyed action, listing_id,
 * listing_price and new_quantity. One Options table sends each key to a delegate adapter taken
 * from the Moshi instance at construction. fromJson gathers the values into nullable locals and
 * builds the request only after the object closes. toJson writes all four keys in a fixed order,
 * and any absent or null field stops reading with an exception.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class UpdateProductQuantityRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateProductQuantityRequest>() {

  /**
   * selectName returns the position of a name in this list, and the when branches in fromJson
   * match on that position, so reordering the list without the branches would store values in the
   * wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("action", "listing_id", "listing_price", "new_quantity")

  private val actionAdapter: JsonAdapter<UpdateProductQuantityRequest.Action> =
      moshi.adapter(UpdateProductQuantityRequest.Action::class.java, emptySet(),
      "action")

  private val listingIdAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "listingId")

  private val listingPriceAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "listingPrice")

  private val newQuantityAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "newQuantity")

  override fun toString(): String = "GeneratedJsonAdapter(UpdateProductQuantityRequest)"

  override fun fromJson(reader: JsonReader): UpdateProductQuantityRequest {
    var action: UpdateProductQuantityRequest.Action? = null
    var listingId: Long? = null
    var listingPrice: Double? = null
    // Locals stay null until their key is seen; a repeated key overwrites the earlier value, so
    // the last occurrence wins.
    var newQuantity: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = actionAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action", reader)
        1 -> listingId = listingIdAdapter.fromJson(reader) ?: throw unexpectedNull("listingId", "listing_id", reader)
        2 -> listingPrice = listingPriceAdapter.fromJson(reader) ?: throw unexpectedNull("listingPrice", "listing_price", reader)
        3 -> newQuantity = newQuantityAdapter.fromJson(reader) ?: throw unexpectedNull("newQuantity", "new_quantity", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName returns -1 without consuming the name, so skipName must run before
          // skipValue; unknown keys are ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"action":...,"listing_id":5} fails on
    // listing_price, the first absent one.
    return UpdateProductQuantityRequest(
        action = action ?: throw missingProperty("action", "action", reader),
        listingId = listingId ?: throw missingProperty("listingId", "listing_id", reader),
        listingPrice = listingPrice ?: throw missingProperty("listingPrice", "listing_price", reader),
        newQuantity = newQuantity ?: throw missingProperty("newQuantity", "new_quantity", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateProductQuantityRequest?) {
    // A null request is refused; writing null as JSON null needs the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("listing_id")
    listingIdAdapter.toJson(writer, value_.listingId)
    writer.name("listing_price")
    listingPriceAdapter.toJson(writer, value_.listingPrice)
    writer.name("new_quantity")
    newQuantityAdapter.toJson(writer, value_.newQuantity)
    writer.endObject()
  }
}
