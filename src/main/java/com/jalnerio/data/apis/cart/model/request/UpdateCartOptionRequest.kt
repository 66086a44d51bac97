package com.jalnerio.data.apis.cart.model.request

import KP.j_2
import KP.o_2
import app.orders2.FulfilmentType

/**
 * Every field is required, so the adapter needs no default mask or reflective constructor.
 */
@o_2(generateAdapter = true)
data class UpdateCartOptionRequest(
    @j_2(name = "listing_id")
    val listingId: Long,
    @j_2(name = "option_id")
    val optionId: String,
    @j_2(name = "option_type")
    val optionType: FulfilmentType,
)
