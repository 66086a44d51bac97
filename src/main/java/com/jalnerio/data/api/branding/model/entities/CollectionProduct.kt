/*
 * Holds one collection product parsed from JSON, with each property bound to a snake_case key.
 */
package com.jalnerio.data.api.branding.model.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties except listing have defaults, which are used when their key is absent.
 */
@JsonClass(generateAdapter = true)
data class CollectionProduct(
    @Json(name = "brand")
    val brand: String = "",
    @Json(name = "image")
    val image: String? = "",
    @Json(name = "listing")
    val listing: CollectionProductListing,
    @Json(name = "model_name")
    val modelName: String = "",
    @Json(name = "price_original")
    val priceOriginal: Double = 0.0,
    @Json(name = "product_id")
    val productId: Long = -1
)
