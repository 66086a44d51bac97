/*
 * Decodes a created swap order as id, price and currency, and maps it into a SwapOrder whose Price
 * pairs the numeric amount with the currency string as its symbol.
 */
package com.jalnerio.data.api.sourcing.model.response.swap

import bd.Price
import bd.SwapOrder
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
internal data class ApiCreateSwapOrderResponse(
    @Json(name = "id") val orderId: Long,
    @Json(name = "price") val price: Double,
    @Json(name = "currency") val currency: String,
) : DomainMappable<DomainModel> {

    override fun mapToDomain() = SwapOrder(
        id = orderId,
        price = Price(
            amount = price,
            symbol = currency
        )
    )
}
