/*
 * Order domain model with its price, an optional counter offer price and its status timeline
 * entries.
 */
package buyback4

import app.mapper.DomainModel
import app.model7.Price2 as Price
import app.common.OrderId

internal data class BuybackOrder(
    val id: OrderId,
    val price: Price,
    val counterOfferPrice: Price?,
    val statusTimeline: ArrayList<StatusTimeline>,
) : DomainModel
