package com.jalnerio.thirdparties.lorveria.library.model

import moshi.Json
import moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
/**
 * sessionId is required; customerId defaults to null when absent.
 */
internal data class Identity(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "customerId")
    val customerId: String? = null,
)
