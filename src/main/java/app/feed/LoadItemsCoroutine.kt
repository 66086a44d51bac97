/*
 * Looks up the latest discussion for each order and sends each one found into a producer channel
 * as it arrives.
 */
package app.feed

import account.items.AccountDiscussionModel
import app.order.UserOrderLine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class LoadItemsCoroutine(
  val items: List<UserOrderLine>?,
  val fetchUseCase: LastOrderRepository,
) {
  // Sends the latest discussion of every order in parallel, then closes the channel
  suspend operator fun invoke(scope: ProducerScope<AccountDiscussionModel>) {
    // With a null list nothing is sent and the channel stays open.
    if (items != null) {
      coroutineScope {
        items.map { item ->
          launch {
            // An order with no customer request, or a lookup that returns null, sends nothing.
            val customerRequestId = item.customerRequestId ?: return@launch
            val lastOrder = fetchUseCase.fetchLastOrder(item, customerRequestId.toLong())
              ?: return@launch
            scope.send(lastOrder)
          }
        }.joinAll()
        // joinAll has already waited for every send, so no send reaches a closed channel.
        scope.close()
      }
    }
  }
}
