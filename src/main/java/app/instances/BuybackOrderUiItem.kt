/*
 * Holds an order's id, price text, optional counter-offer price and status tracker.
 */
package app.instances

import app.badge.StatusTrackerUiItem
import app.common.OrderId

data class BuybackOrderUiItem(
    val id: OrderId,
    val price: String,
    val counterOfferPrice: String?,
    val statusTracker: StatusTrackerUiItem,
)
