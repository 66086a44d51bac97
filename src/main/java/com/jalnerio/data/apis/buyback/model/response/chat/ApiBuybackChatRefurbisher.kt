/*
 * Holds the refurbisher's company name, read from the chat's refurbisher JSON object.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackChatRefurbisher(
  @Json(name = "companyName") val companyName: String,
)
