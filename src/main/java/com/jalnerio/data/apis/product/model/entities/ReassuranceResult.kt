/*
 * Gathers reassurance details: isGoodDeal is required, while stock, tags, discount, warranty delay
 * text and shipping each default to null when their JSON key is absent.
 */
package com.jalnerio.data.apis.product.model.entities

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class ReassuranceResult(
    @Json(name = "isGoodDeal") val isGoodDeal: Boolean,
    @Json(name = "stock") val stock: StockResult? = null,
    @Json(name = "tags") val tags: List<String>? = null,
    @Json(name = "discount") val discount: DiscountResult? = null,
    @Json(name = "defaultWarrantyDelay") val defaultWarrantyDelay: String? = null,
    @Json(name = "shipping") val shipping: ReassuranceShippingResults? = null
)
