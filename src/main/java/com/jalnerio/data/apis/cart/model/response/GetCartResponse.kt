/*
 * Models the full cart payload: the cart items, address list, summary, swap data, user information
 * and the countries open to shipping and billing, each mapped from its JSON key by @Json.
 */
package com.jalnerio.data.apis.cart.model.response

import com.jalnerio.data.apis.cart.model.response.entities.ApiCartAddressList
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartCountry
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartItem
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartSummary
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartSwap
import com.jalnerio.data.apis.cart.model.response.entities.ApiCartUserInformation
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only shippableCountries and billableCountries have defaults, so they are the only parameters a
 * caller may omit. The wire keys mix snake_case with the camelCase userInformation, and each key
 * must match exactly.
 */
@JsonClass(generateAdapter = true)
public data class GetCartResponse(
  @Json(
    name = "cart_items"
  )
  public val cartItems: List<ApiCartItem>,
  @Json(
    name = "address_list"
  )
  public val addressList: ApiCartAddressList,
  @Json(
    name = "summary"
  )
  public val summary: ApiCartSummary,
  @Json(
    name = "swap"
  )
  public val swap: ApiCartSwap,
  @Json(
    name = "shippable_countries"
  )
  public val shippableCountries: List<ApiCartCountry> = emptyList(),
  @Json(
    name = "billable_countries"
  )
  public val billableCountries: List<ApiCartCountry> = emptyList(),
  @Json(
    name = "userInformation"
  )
  public val userInformation: ApiCartUserInformation,
)
