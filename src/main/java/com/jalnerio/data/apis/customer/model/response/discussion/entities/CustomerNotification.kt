/*
 * Wire model holding one required boolean read from the customerNotification key.
 */
package com.jalnerio.data.apis.customer.model.response.discussion.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerNotification(
    @Json(name = "customerNotification") val enableNotification: Boolean
)
