/*
 * Pairs a chosen option's id with its type for a cart request, serialized under snake_case JSON
 * keys.
 */
package com.jalnerio.data.api.cart.model.request.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.orders2.FulfilmentType as CartOptionType

@JsonClass(generateAdapter = true)
data class SelectedOption(
    @Json(name = "option_id") val optionId: Long,
    @Json(name = "option_type") val optionType: CartOptionType
)
