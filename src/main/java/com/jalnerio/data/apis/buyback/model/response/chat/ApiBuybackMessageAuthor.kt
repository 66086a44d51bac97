/*
 * Holds who wrote a chat message, as a SenderType role and a name, both required.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import adyen.brand.SenderType

@JsonClass(generateAdapter = true)
data class ApiBuybackMessageAuthor(
  @Json(name = "role") val role: SenderType,
  @Json(name = "name") val name: String,
)
