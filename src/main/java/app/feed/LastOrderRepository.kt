package app.feed

import account.items.AccountDiscussionModel
import app.analytics8.OrderEmailType
import app.order.UserOrderLine
import app.paging.PagingSource
import app.paging.SuspendPagingSource

internal class LastOrderRepository(private val customerRequestRepository: PagingSource) : BaseViewModel {

    // Orders without a customer request have no discussion to look up.
    override suspend fun invoke(order: UserOrderLine): AccountDiscussionModel? =
        order.customerRequestId?.let { fetchLastOrder(order, it) }

    /**
     * @param order Target order that we want to know the latest message sent in SAV module
     * @param customerRequestId CustomerRequestId associated to an order
     * @return AccountDiscussionModel to build UserNotificationItem if we have recent message NOT SENT BY CLIENT, null otherwise or if something goes wrong
     */
    suspend fun fetchLastOrder(order: UserOrderLine, customerRequestId: Long): AccountDiscussionModel? {
        // Any failed load turns into null through getOrNull below.
        val result = (customerRequestRepository as SuspendPagingSource).loadRefresh(customerRequestId)
        // Only the first discussion is read, and its newest message by creation date decides the
        // result.
        return result.map { discussions ->
            val discussion = discussions.firstOrNull()
            val lastMessage = discussion?.messages?.maxByOrNull { message -> message.creationDate }
            // A missing message, or one the client sent to all, gives null so no item is built.
            if (lastMessage == null || lastMessage.isClientToAll()) return@map null
            // Formats the price with exactly two fraction digits, for example 5 becomes 5.00; a
            // null price stays null.
            val formattedPrice = order.price?.formatAmount(2, 2)

            // Non-broadcast messages map to SAV_BM, broadcast ones to SAV_MERCHANT.
            val orderEmailType = if (lastMessage.isNotBroadcast) OrderEmailType.SAV_BM else OrderEmailType.SAV_MERCHANT

            AccountDiscussionModel(customerRequestId, order.orderId.value, lastMessage.creationDate, order.title, order.imageUrl, formattedPrice, orderEmailType)
        }.getOrNull()
    }
}
