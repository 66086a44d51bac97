/*
 * Wraps one required Message under the JSON key message; its adapter rejects missing or null
 * values.
 */
package com.jalnerio.data.api.customer.model.response.actions

import com.jalnerio.data.api.customer.model.response.discussion.entities.Message
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CareEmergencyResponse(

    @Json(name = "message")
    val message: Message
)
