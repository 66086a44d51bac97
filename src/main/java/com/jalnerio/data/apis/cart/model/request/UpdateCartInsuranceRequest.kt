/*
 * Request body naming a listing and an insurance offer by id; isEulaChecked defaults to true when
 * left out.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateCartInsuranceRequest(
    @Json(name = "listing_id")
    val listingId: Long,
    @Json(name = "insurance_offer_id")
    val insuranceOfferId: Long,
    @Json(name = "eula_checked")
    val isEulaChecked: Boolean = true,
)
