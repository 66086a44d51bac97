package com.jalnerio.data.apis.cart.model.request

import KP.j_2
import KP.o_2

/**
 * The list has no default, so the "options" key is required. It may still be empty.
 */
@o_2(generateAdapter = true)
data class UpdateDorveTiaRequest(
    @j_2(name = "options")
    val options: List<UpdateCartOptionRequest>,
)
