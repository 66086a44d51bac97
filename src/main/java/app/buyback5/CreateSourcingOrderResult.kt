/*
 * Groups an order id with a price and an estimated commission as a DomainModel.
 */
package app.buyback5

import app.mapper.DomainModel
import app.model7.Price2 as Price
import app.common.OrderId

data class CreateSourcingOrderResult(
    val orderId: OrderId,
    val price: Price,
    val estimatedCommission: Price
) : DomainModel
