/*
 * Holds one string trackerId, which is empty when its key is absent.
 */
package com.jalnerio.data.apis.markets.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiLorveRia(
    @Json(name = "trackerId")
    val trackerId: String = ""
)
