/*
 * Turns a cart JSON object into a GetCartResponse and back, handing each property to a Moshi
 * adapter for its type that is built once in the constructor. fromJson accepts keys in any order:
 * the key's index in options picks the branch, and mask0 records which of the two defaulted
 * country lists arrived. Once the object is closed, any required property that never appeared
 * raises an error, and the mask decides between the primary constructor and the cached
 * default-filling one. toJson always writes all seven keys in a fixed order.
 */
package com.jalnerio.data.apis.cart.model.response

import com.jalnerio.data.apis.cart.model.response.entities.ApiCartAddressList
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartCountry
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartItem
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartSummary
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartSwap
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartUserInformation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCartResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCartResponse>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the branches of fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cart_items", "address_list", "summary",
      "swap", "shippable_countries", "billable_countries", "userInformation")

  private val cartItemsAdapter: JsonAdapter<List<ApiCartItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiCartItem::class.java),
      emptySet(), "cartItems")

  private val addressListAdapter: JsonAdapter<ApiCartAddressList> =
      moshi.adapter(ApiCartAddressList::class.java, emptySet(), "addressList")

  private val summaryAdapter: JsonAdapter<ApiCartSummary> =
      moshi.adapter(ApiCartSummary::class.java, emptySet(), "summary")

  private val swapAdapter: JsonAdapter<ApiCartSwap> = moshi.adapter(ApiCartSwap::class.java,
      emptySet(), "swap")

  /**
   * This adapter also serves billable_countries, since both lists share the element type.
   */
  private val shippableCountriesAdapter: JsonAdapter<List<ApiCartCountry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiCartCountry::class.java),
      emptySet(), "shippableCountries")

  private val userInformationAdapter: JsonAdapter<ApiCartUserInformation> =
      moshi.adapter(ApiCartUserInformation::class.java, emptySet(), "userInformation")

  @Volatile
  private var constructorRef: Constructor<GetCartResponse>? = null

  override fun fromJson(reader: JsonReader): GetCartResponse {
    var cartItems: List<ApiCartItem>? = null
    var addressList: ApiCartAddressList? = null
    var summary: ApiCartSummary? = null
    var swap: ApiCartSwap? = null
    var shippableCountries: List<ApiCartCountry>? = null
    var billableCountries: List<ApiCartCountry>? = null
    var userInformation: ApiCartUserInformation? = null
    // The mask starts with all bits set. Reading shippable_countries clears bit 4 and reading
    // billable_countries clears bit 5, so a bit still set at the end marks a list left to its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any key throws at once, even for the two lists that have defaults; only
        // an absent key falls back to a default.
        0 -> cartItems = cartItemsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("cartItems", "cart_items", reader)
        1 -> addressList = addressListAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addressList", "address_list", reader)
        2 -> summary = summaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("summary", "summary", reader)
        3 -> swap = swapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("swap", "swap", reader)
        4 -> {
          shippableCountries = shippableCountriesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("shippableCountries", "shippable_countries", reader)
          mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
          billableCountries = shippableCountriesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("billableCountries", "billable_countries", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> userInformation = userInformationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("userInformation", "userInformation", reader)
        -1 -> {
          // Unknown keys give -1. Both the name and the value are skipped so the reader lands on
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffcf is -1 with bits 4 and 5 cleared (0x30 = 16 + 32), so this holds only when both
    // lists were read. With only shippable_countries present the mask is 0xffffffef and the else
    // branch runs.
    if (mask0 == 0xffffffcf.toInt()) {
      // Every parameter that has a default was present, so the primary constructor is used
      return GetCartResponse(
          cartItems = cartItems ?: throw Util.missingProperty("cartItems", "cart_items", reader),
          addressList = addressList ?: throw Util.missingProperty("addressList", "address_list",
          reader),
          summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
          swap = swap ?: throw Util.missingProperty("swap", "swap", reader),
          shippableCountries = shippableCountries as List<ApiCartCountry>,
          billableCountries = billableCountries as List<ApiCartCountry>,
          userInformation = userInformation ?: throw
              Util.missingProperty("userInformation", "userInformation", reader)
      )
    } else {
      // Missing parameters fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<GetCartResponse> = this.constructorRef
          ?: GetCartResponse::class.java.getDeclaredConstructor(List::class.java,
          ApiCartAddressList::class.java, ApiCartSummary::class.java, ApiCartSwap::class.java,
          List::class.java, List::class.java, ApiCartUserInformation::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask and a null marker follow the seven values. Each set bit tells the constructor to
      // replace that list with its default, so a list still null here is not used. Required
      // properties are checked in argument order, so a missing cart_items is reported before any
      // other gap.
      return localConstructor.newInstance(
          cartItems ?: throw Util.missingProperty("cartItems", "cart_items", reader),
          addressList ?: throw Util.missingProperty("addressList", "address_list", reader),
          summary ?: throw Util.missingProperty("summary", "summary", reader),
          swap ?: throw Util.missingProperty("swap", "swap", reader),
          shippableCountries,
          billableCountries,
          userInformation ?: throw Util.missingProperty("userInformation", "userInformation",
          reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: GetCartResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // No JSON null is ever written for the whole response; the object is opened and all seven keys
    // follow.
    writer.beginObject()
    writer.name("cart_items")
    cartItemsAdapter.toJson(writer, value.cartItems)
    writer.name("address_list")
    addressListAdapter.toJson(writer, value.addressList)
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.name("swap")
    swapAdapter.toJson(writer, value.swap)
    writer.name("shippable_countries")
    shippableCountriesAdapter.toJson(writer, value.shippableCountries)
    writer.name("billable_countries")
    shippableCountriesAdapter.toJson(writer, value.billableCountries)
    writer.name("userInformation")
    userInformationAdapter.toJson(writer, value.userInformation)
    writer.endObject()
  }

  /**
   * The capacity 37 is the exact length of the result: 21 prefix characters, 15 for the class name
   * and the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("GetCartResponse").append(')')
  }
}
