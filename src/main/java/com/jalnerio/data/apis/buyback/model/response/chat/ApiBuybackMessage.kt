/*
 * Holds one chat message: its text, date, linked attachments and author, all required, with JSON
 * keys matching the property names.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiLink
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiBuybackMessage(
  @Json(name = "content") val content: String,
  @Json(name = "date") val date: Date,
  @Json(name = "attachments") val attachments: List<ApiLink>,
  @Json(name = "author") val author: ApiBuybackMessageAuthor,
)
