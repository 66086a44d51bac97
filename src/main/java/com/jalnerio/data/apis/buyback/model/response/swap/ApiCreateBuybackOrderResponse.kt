/*
 * Holds the reply to a buyback order creation and maps it to a CreateSourcingOrderResult.
 */
package com.jalnerio.data.apis.buyback.model.response.swap

import app.buyback5.CreateSourcingOrderResult
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.model7.Price2 as Price
import app.common.OrderId

@JsonClass(generateAdapter = true)
data class ApiCreateBuybackOrderResponse(
    @Json(name = "id")
    val orderId: String,
    @Json(name = "price")
    val price: Double,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "estimatedCommission")
    val estimatedCommission: ApiPrice,
) : DomainMappable<CreateSourcingOrderResult> {
    /**
     * The id is wrapped in OrderId, and the flat price is paired with its currency into a Price.
     * The commission converts itself through ApiPrice's own mapToDomain.
     */
    override fun mapToDomain() = CreateSourcingOrderResult(
        OrderId(orderId),
        Price(price, currency),
        estimatedCommission.mapToDomain(),
    )
}
