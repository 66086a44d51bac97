/*
 * Holds the single customerNotification flag from a JSON response; it has no domain mapping.
 */
package com.jalnerio.data.api.customer.model.response.notification

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NotificationResponse(
    @Json(name = "customerNotification") val customerNotification: Boolean
)
