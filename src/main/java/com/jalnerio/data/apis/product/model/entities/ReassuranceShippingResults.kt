/*
 * Pairs optional express and free ShippingResult entries, each null when its JSON key is absent.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReassuranceShippingResults(
    @Json(name = "express")
    val express: ShippingResult? = null,
    @Json(name = "free")
    val free: ShippingResult? = null
)
