/*
 * Holds the listing id, insurance offer id and acceptance flag that are posted when an insurance
 * agreement is answered.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptAgreementRequest(
    @Json(name = "listingId")
    val listingId: Long,
    @Json(name = "insuranceOfferId")
    val insuranceOfferId: Long,
    @Json(name = "isAccepted")
    val isAccepted: Boolean
)
