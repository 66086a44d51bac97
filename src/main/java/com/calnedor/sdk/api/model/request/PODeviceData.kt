/*
 * Device details sent with a card tokenization request: language, screen width and height, and
 * time zone offset. Each value is required and has a snake_case JSON key.
 */
package com.calnedor.sdk.api.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PODeviceData (
    @Json(name = "app_language")
    val appLanguage: String,
    @Json(name = "app_screen_width")
    val appScreenWidth: Int,
    @Json(name = "app_screen_height")
    val appScreenHeight: Int,
    @Json(name = "app_timezone_offset")
    val appTimeZoneOffSet: Int
)
