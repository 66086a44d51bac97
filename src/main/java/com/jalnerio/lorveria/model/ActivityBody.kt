/*
 * Wraps a single required Activity under the "activity" key.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivityBody(
    @Json(name = "activity") val activity: Activity
)
