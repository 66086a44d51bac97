/*
 * Models a cart's two optional addresses, read from the JSON keys deliver and bill, each null when
 * absent.
 */
package com.jalnerio.data.apis.cart.model.response.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiCartAddressList(
    @Json(name = "deliver") val shipping: ApiCartAddress? = null,
    @Json(name = "bill") val billing: ApiCartAddress? = null,
)
