/*
 * Holds the boolean customerNotification flag read from a JSON response body.
 */
package com.jalnerio.data.apis.customer.model.response.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationResponse(
    @Json(name = "customerNotification")
    val customerNotification: Boolean
)
