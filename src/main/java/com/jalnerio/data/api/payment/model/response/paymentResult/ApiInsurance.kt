/*
 * Wire model for one warranty entry: duration must be present and non-null, while price may be
 * absent or null.
 */
package com.jalnerio.data.api.payment.model.response.paymentResult

import com.jalnerio.data.api.common.entities.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ApiInsurance(
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "price")
    val price: ApiPrice?
)
