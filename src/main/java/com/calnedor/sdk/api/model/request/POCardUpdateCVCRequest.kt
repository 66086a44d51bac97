/*
 * Request body that carries only a card's CVC, serialized by a generated Moshi adapter.
 */
package com.calnedor.sdk.api.model.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class POCardUpdateCVCRequest(
    val cvc: String
)
