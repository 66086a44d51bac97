/*
 * Pairs an integer weight value with its WeightUnit, both required, mapped to JSON by Moshi.
 */
package com.jalnerio.data.apis.core.model

import api.model.WeightUnit
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiWeight(
    @Json(name = "value") val value: Int,
    @Json(name = "unit") val unit: WeightUnit,
)
