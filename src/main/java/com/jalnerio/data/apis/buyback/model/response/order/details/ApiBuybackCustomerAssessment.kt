/*
 * One customer assessment entry of a buyback order: three required strings mapped from the JSON
 * keys name, label and value.
 */
package com.jalnerio.data.apis.buyback.model.response.order.details

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackCustomerAssessment(
    @Json(name = "name") val name: String,
    @Json(name = "label") val label: String,
    @Json(name = "value") val value: String,
)
