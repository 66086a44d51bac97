/*
 * Request body choosing an option for a listing; option_type holds a FulfilmentType, imported here
 * under the alias CartOptionType.
 */
package com.jalnerio.data.api.cart.model.request

import app.orders2.FulfilmentType as CartOptionType
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateCartOptionRequest(
    @Json(name = "listing_id") val listingId: Long,
    @Json(name = "option_id") val optionId: Long,
    @Json(name = "option_type") val optionType: CartOptionType,
)
