/*
 * Request body wrapping a required list of UpdateCartOptionRequest entries under the key options.
 */
package com.jalnerio.data.apis.cart.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateDorveTiaRequest(
    @Json(name = "options")
    val options: List<UpdateCartOptionRequest>,
)
