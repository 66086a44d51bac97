/*
 * Holds one selectable option of a picker as decoded from JSON. The @Json names map keys to
 * properties. label, the two flags and productId have no default and must be present, while the
 * other five fall back to their defaults when absent.
 */
package com.jalnerio.data.api.product.model.response

import com.jalnerio.data.api.common.entities.ApiGrade
import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPickerItem(
    @Json(name = "trackingValue")
    val trackingValue: String? = "",
    @Json(name = "label")
    val label: String,
    @Json(name = "selected")
    val isSelected: Boolean,
    @Json(name = "available")
    val isAvailable: Boolean,
    @Json(name = "price")
    val price: ApiPrice? = null,
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "goodDeal")
    val isGoodDeal: Boolean? = false,
    @Json(name = "grade")
    val grade: ApiGrade? = null,
    @Json(name = "productId")
    val productId: String
)
