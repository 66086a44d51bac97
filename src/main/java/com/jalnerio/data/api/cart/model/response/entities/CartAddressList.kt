/*
 * Pairs the delivery and billing addresses of a cart, read from the keys deliver and bill, and
 * either may be missing or null.
 */
package com.jalnerio.data.api.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CartAddressList(
    @Json(name = "deliver") val shipping: CartAddress? = null,
    @Json(name = "bill") val billing: CartAddress? = null,
)
