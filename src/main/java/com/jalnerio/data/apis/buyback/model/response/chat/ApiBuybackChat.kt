/*
 * Moshi model for one page of chat messages; the JSON key "results" maps to result, which defaults
 * to empty.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackChat(
    @Json(name = "next")
    val next: String?,
    @Json(name = "results")
    val result: List<ApiBuybackMessage> = emptyList(),
)
