/*
 * Moshi-mapped model of one selectable picker entry. The label, the selected and available flags
 * and productId are required, while trackingValue, price, color, goodDeal and grade may be absent
 * from the JSON and then take their declared defaults.
 */
package com.jalnerio.data.apis.product.model.response.pickers.legacy

import com.jalnerio.data.apis.core.model.ApiGrade
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickerItemLegacy(
    @param:Json(name = "trackingValue") val trackingValue: String? = "",
    @param:Json(name = "label") val label: String,
    @param:Json(name = "selected") val isSelected: Boolean,
    @param:Json(name = "available") val isAvailable: Boolean,
    @param:Json(name = "price") val price: ApiPrice? = null,
    @param:Json(name = "color") val color: String? = null,
    @param:Json(name = "goodDeal") val isGoodDeal: Boolean? = false,
    @param:Json(name = "grade") val grade: ApiGrade? = null,
    @param:Json(name = "productId") val productId: String,
)
