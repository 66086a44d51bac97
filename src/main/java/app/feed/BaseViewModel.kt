package app.feed

import account.items.AccountDiscussionModel
import app.order.UserOrderLine

/**
 * Looks up the latest discussion of one order; null when there is none to show.
 */
interface BaseViewModel {
    suspend operator fun invoke(order: UserOrderLine): AccountDiscussionModel?
}
