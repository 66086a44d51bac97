package com.jalnerio.data.apis.cart.model.request

import KP.j_2
import KP.o_2

/**
 * eula_checked defaults to true when the JSON does not carry it.
 */
@o_2(generateAdapter = true)
data class UpdateCartInsuranceRequest(
    @j_2(name = "listing_id")
    val listingId: Long,
    @j_2(name = "insurance_offer_id")
    val insuranceOfferId: Long,
    @j_2(name = "eula_checked")
    val isEulaChecked: Boolean = true,
)
