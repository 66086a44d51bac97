/*
 * Holds only an expiry as a Long, which defaults to 0 when absent.
 */
package com.jalnerio.lorveria.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cookie(
    @Json(name = "expires") val expires: Long = 0L
)
