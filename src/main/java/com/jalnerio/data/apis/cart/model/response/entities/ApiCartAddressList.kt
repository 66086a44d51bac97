package com.jalnerio.data.apis.cart.model.response.entities

import moshi.Json
import moshi.JsonClass

/**
 * Both addresses are optional, so a payload missing either key still parses, leaving that side
 * null.
 */
@JsonClass(generateAdapter = true)
data class ApiCartAddressList(
    @Json(name = "deliver") val shipping: ApiCartAddress? = null,
    @Json(name = "bill") val billing: ApiCartAddress? = null,
)
