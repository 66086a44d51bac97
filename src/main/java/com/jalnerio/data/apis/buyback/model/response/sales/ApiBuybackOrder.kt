/*
 * Models an order with a required id and price; the counter offer price is null and the status
 * timeline is empty when the JSON omits them.
 */
package com.jalnerio.data.apis.buyback.model.response.sales

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.jalnerio.data.apis.core.model.ApiPrice

@JsonClass(generateAdapter = true)
data class ApiBuybackOrder(
    @Json(name = "id")
    val id: String,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "counterOfferPrice")
    val counterOfferPrice: ApiPrice? = null,
    @Json(name = "statusTimeline")
    val statusTimeline: List<ApiStatusTimeline> = emptyList()
)
