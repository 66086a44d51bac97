/*
 * Pairs a numeric id with a public_id string; both are non-null and have no default.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiBuyBackCustomerAddressId(
    @Json(name = "id") val id: Long,
    @Json(name = "public_id") val publicId: String
)
