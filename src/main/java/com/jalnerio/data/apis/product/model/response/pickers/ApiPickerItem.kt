/*
 * Describes one selectable option in a product picker: its label, availability, selection state,
 * product id, and optional color, deal flag, tracking value, parameters and price.
 */
package com.jalnerio.data.apis.product.model.response.pickers

import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only label, isAvailable, isSelected and productId have no default, so a JSON object must supply
 * those four keys.
 */
@JsonClass(generateAdapter = true)
data class ApiPickerItem(
    @Json(name = "label") val label: String,
    @Json(name = "available") val isAvailable: Boolean,
    @Json(name = "color") val color: String? = null,
    @Json(name = "goodDeal") val isGoodDeal: Boolean? = false,
    @Json(name = "trackingValue") val trackingValue: String? = "",
    @Json(name = "selected") val isSelected: Boolean,
    @Json(name = "parameters") val parameters: ApiPickerItemParameter? = null,
    @Json(name = "productId") val productId: String,
    @Json(name = "price") val price: ApiPrice? = null,
)
