package app.buyback5

import app.mapper.DomainModel
import model.Price
import order.OrderId

/**
 * Pairs the new order id with its price and the estimated commission.
 */
data class CreateSourcingOrderResult(
    val orderId: OrderId,
    val price: Price,
    val estimatedCommission: Price
) : DomainModel
