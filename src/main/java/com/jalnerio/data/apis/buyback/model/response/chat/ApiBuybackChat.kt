package com.jalnerio.data.apis.buyback.model.response.chat

import moshi.Json
import moshi.JsonClass

/**
 * Omitting "results" yields an empty list; "next" may be null.
 */
@JsonClass(generateAdapter = true)
data class ApiBuybackChat(
    @Json(name = "next")
    val next: String?,
    @Json(name = "results")
    val result: List<ApiBuybackMessage> = emptyList(),
)
