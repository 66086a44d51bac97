package app.feed

import app.order.UserOrderLine

/**
 * Source of the user's order lines for the feed (implemented by [UserSnapshotSource]).
 */
interface AttachStateListener {
    suspend fun fetchUserOrEmpty(): List<UserOrderLine>
}
