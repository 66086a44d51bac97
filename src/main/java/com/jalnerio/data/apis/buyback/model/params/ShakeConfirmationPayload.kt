/*
 * Moshi request body that carries one nullable orderId under the same JSON name.
 */
package com.jalnerio.data.apis.buyback.model.params

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShakeConfirmationPayload(
    @Json(name = "orderId")
    val orderId: String?,
)
