/*
 * Builds a short account summary from the user's orders and the customer-request discussion
 * fetched for each one. Orders and discussions are put into one list, items past their age limits
 * are dropped, and the rest are sorted newest first. Only the three newest are kept, then split
 * back into at most one message item and one order item. Returns null when loading is turned off.
 */
package app.feed

import account.items.AccountItem
import account.items.MessageItem
import account.items.MyOrderItem
import app.order.UserOrderLine
import app.cart.util.FunnelUtils
import dates.DateFormatter
import java.util.Date
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch

class OrderFeedLoader(
        private val fetchOrders: AttachStateListener,
        private val fetchCustomerRequests: BaseViewModel
) : FeedSource {

    suspend fun loadFeedItems(loadOrders: Boolean): List<AccountItem>? {

        // Null means loading was skipped, which differs from an empty list when nothing qualifies.
        if (!loadOrders) return null
        val orderApi = this.fetchOrders
        val fetchedOrders = orderApi.fetchUserOrEmpty()

        val orderItems = fetchedOrders.map { Order(it) }

        val requestFetcher = fetchCustomerRequests
        // Customer requests are fetched concurrently, one per order
        val loadedItems = channelFlow {
            // Each launch sends one result, null when an order has no discussion. The flow ends
            // only after every launch finishes, so toList gathers them all, in finishing order.
            fetchedOrders.forEach { order ->
                launch { send(requestFetcher(order)?.let { Discussion(it) }) }
            }
        }.filterNotNull().toList()
        val mixedItems: List<FeedItem> = orderItems + loadedItems

        // The when needs no else branch. A discussion created 31 days ago is dropped, and one
        // created 29 days ago is kept.
        val mixedItemsWithoutTooOld = mixedItems.filterNot {
            when (it) {
                is Order -> it.value.isTooOld()
                is Discussion -> it.value.creationDate.before(DateFormatter.addDays(Date(), -30))
            }
        }

        val latestItems = mixedItemsWithoutTooOld.sortedWith(compareByDescending<FeedItem> {
            when (it) {
                is Order -> latestDateOf(it.value)
                is Discussion -> it.value.creationDate
            }
        }).take(3)
        // Filtering keeps the newest-first order within each kind. For example, three kept items
        // could be two orders and one discussion.
        val orders = latestItems.filterIsInstance<Order>().map { it.value }
        val discussions = latestItems.filterIsInstance<Discussion>().map { it.value }

        val newItems = mutableListOf<AccountItem>()
        // The message item goes before the order item. If a kind has no items, no item is added
        // for it.
        if (discussions.isNotEmpty()) {
            newItems += MessageItem(messages = ArrayList<Any>(discussions))
        }
        if (orders.isNotEmpty()) {
            newItems += MyOrderItem(orders = ArrayList<Any>(FunnelUtils.toOrderItems(ArrayList(orders))))
        }

        return newItems
    }

    /**
     * An order is too old if it was refunded over 30 days ago, delivered over 90 days ago, or
     * created over 90 days ago.
     */
    private fun UserOrderLine.isTooOld(): Boolean {
        val now = Date()
        return this.refundDate?.before(DateFormatter.addDays(now, -30)) ?: false
            || (this.delivery?.takeIf { it.delivered }?.deliveryDate?.before(DateFormatter.addDays(now, -90)) ?: false)
            || this.creationDate.before(DateFormatter.addDays(now, -90))
    }

    /**
     * Delivery counts only when delivered. An order created on day 1 and delivered on day 5 sorts
     * by day 5.
     */
    private fun latestDateOf(orderLine: UserOrderLine) = listOfNotNull(
            orderLine.creationDate,
            orderLine.refundDate,
            orderLine.delivery?.takeIf { it.delivered }?.deliveryDate
    ).maxOrNull()
}
