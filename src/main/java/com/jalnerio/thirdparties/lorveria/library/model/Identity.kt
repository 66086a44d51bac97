/*
 * Session identity payload for Moshi: sessionId is required and customerId defaults to null when
 * absent.
 */
package com.jalnerio.thirdparties.lorveria.library.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
internal data class Identity(
    @Json(name = "sessionId")
    val sessionId: String,
    @Json(name = "customerId")
    val customerId: String? = null,
)
