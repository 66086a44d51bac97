/*
 * Request body for attaching an insurance offer to a listing; eula_checked defaults to true when
 * not given.
 */
package com.jalnerio.data.api.cart.model.request

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class UpdateCartInsuranceRequest(
    @Json(name = "listing_id") val listingId: Long,
    @Json(name = "insurance_offer_id") val insuranceOfferId: Long,
    @Json(name = "eula_checked") val isEulaChecked: Boolean = true,
)
