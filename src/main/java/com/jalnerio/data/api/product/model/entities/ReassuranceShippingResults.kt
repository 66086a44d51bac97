/*
 * Holds the optional express and free shipping offers, each a ShippingResult that is null when
 * absent.
 */
package com.jalnerio.data.api.product.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReassuranceShippingResults(
    @Json(name = "express") val express: ShippingResult? = null,
    @Json(name = "free") val free: ShippingResult? = null,
)
