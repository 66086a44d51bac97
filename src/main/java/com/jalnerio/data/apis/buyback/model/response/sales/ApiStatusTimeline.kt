/*
 * Holds one status timeline entry; current, label, tag and info are required in JSON, while date
 * and hint default to null when absent.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiStatusTimeline(
    @Json(name = "current")
    val current: Boolean,
    @Json(name = "label")
    val label: String,
    @Json(name = "tag")
    val tag: String,
    @Json(name = "date")
    val date: Date? = null,
    @Json(name = "info")
    val info: String,
    @Json(name = "hint")
    val hint: String? = null
)
