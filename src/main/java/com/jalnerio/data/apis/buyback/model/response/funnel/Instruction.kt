/*
 * Holds one instruction block: a required title and its ordered list of paragraph strings, which
 * may be empty.
 */
package com.jalnerio.data.apis.buyback.model.response.funnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Instruction(
    @Json(name = "title")
    val title: String,
    @Json(name = "paragraphs")
    val paragraphs: List<String>
)
