/*
 * Converts AddServiceToCartRequest to and from a four-key JSON object. One String adapter serves
 * listingPublicId, offerId and partnerName. A separate adapter from Moshi handles type, so the
 * JSON spelling of type values depends on the adapter Moshi resolves for ServiceType. fromJson
 * accepts the keys in any order and builds the request only after the object closes, while toJson
 * always writes them in declaration order.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import service.ServiceType

@Suppress("UNCHECKED_CAST")
public class AddServiceToCartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddServiceToCartRequest>() {
  /**
   * The capacity of 45 is 21 prefix characters, plus 23 for AddServiceToCartRequest, plus one
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AddServiceToCartRequest").append(')')
  }

  /**
   * Positions 0 to 3 in this list are the selectName results that fromJson matches, so the list
   * and the when branches must stay in the same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("listingPublicId", "offerId", "partnerName", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "listingPublicId")

  private val typeAdapter: JsonAdapter<ServiceType> = moshi.adapter(ServiceType::class.java,
      setOf(), "type")

  public override fun fromJson(reader: JsonReader): AddServiceToCartRequest {
    reader.beginObject()
    var listingPublicId: String? = null
    var offerId: String? = null
    var partnerName: String? = null
    var type: ServiceType? = null
    // Keys may arrive in any order, for example type before listingPublicId, and a repeated key
    // keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> listingPublicId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listingPublicId",
            "listingPublicId", reader)
        1 -> offerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerId", "offerId", reader)
        2 -> partnerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partnerName",
            "partnerName", reader)
        // A JSON null for type fails immediately, rather than being left for the missing-property
        // check after the loop.
        3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If any of the four keys is absent, such as an object with no partnerName, parsing fails
    // through Util.missingProperty, which names that field and its JSON key.
    return AddServiceToCartRequest(
        listingPublicId = listingPublicId ?: throw Util.missingProperty("listingPublicId",
            "listingPublicId", reader),
        offerId = offerId ?: throw Util.missingProperty("offerId", "offerId", reader),
        partnerName = partnerName ?: throw Util.missingProperty("partnerName", "partnerName", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AddServiceToCartRequest?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("listingPublicId")
    stringAdapter.toJson(writer, value_.listingPublicId)
    writer.name("offerId")
    stringAdapter.toJson(writer, value_.offerId)
    writer.name("partnerName")
    stringAdapter.toJson(writer, value_.partnerName)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
