package com.jalnerio.data.apis.customer.model.response.notification

import KP.j_2
import KP.o_2

/**
 * Wire model for the customer notification setting; the field is required and non-null.
 */
@o_2(generateAdapter = true)
data class NotificationResponse(
    @j_2(name = "customerNotification")
    val customerNotification: Boolean
)
