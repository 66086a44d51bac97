/*
 * Models one buyback order action read from JSON, where id and label are required and link
 * defaults to null.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiLink

@JsonClass(generateAdapter = true)
data class ApiBuybackOrderAction(
    @Json(name = "id") val id: String,
    @Json(name = "label") val label: String,
    @Json(name = "link") val link: ApiLink? = null
)
