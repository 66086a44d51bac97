/*
 * Moshi model of a chat customer's name, where firstName and lastName are both required non-null
 * strings.
 */
package com.jalnerio.data.apis.buyback.model.response.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuybackChatCustomer(
    @Json(name = "firstName")
    val firstName: String,
    @Json(name = "lastName")
    val lastName: String,
)
