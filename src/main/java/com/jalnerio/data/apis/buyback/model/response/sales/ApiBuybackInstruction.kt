/*
 * Holds one instruction entry with icon, title and body strings, each required and non-null.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackInstruction(
    @Json(name = "icon")
    val icon: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "body")
    val body: String
)
