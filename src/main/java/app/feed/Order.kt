/*
 * Wraps a user order line so it can sit in the mixed feed list.
 */
package app.feed

import app.order.UserOrderLine

data class Order(val value: UserOrderLine) : FeedItem()
