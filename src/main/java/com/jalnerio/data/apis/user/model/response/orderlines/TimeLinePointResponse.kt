/*
 * One timeline entry. label and current are required, while date, hint and details may be absent
 * or null.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TimeLinePointResponse(
    @Json(name = "date")
    val date: Date?,
    @Json(name = "current")
    val current: Boolean,
    @Json(name = "label")
    val label: String,
    @Json(name = "hint")
    val hint: String?,
    @Json(name = "details")
    val details: String?,
)
