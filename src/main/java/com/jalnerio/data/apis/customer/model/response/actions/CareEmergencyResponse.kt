/*
 * Wraps the Message returned by postEmergency. The message has no default, so a response without
 * it fails to decode.
 */
package com.jalnerio.data.apis.customer.model.response.actions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.customer.model.response.discussion.entities.Message

@JsonClass(generateAdapter = true)
data class CareEmergencyResponse(
    @Json(name = "message")
    val message: Message
)
