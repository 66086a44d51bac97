/*
 * Forwards a customer id and flag value to the repository's updateConversationFlag, running the
 * call through this instance's StateHolder getOrLoad.
 */
package app.conversation

import app.concurrency.StateHolder
import app.paging.AddressFormResult

class CustomerRequestUseCase(
    private val repository: AddressFormResult
) : CustomerRequestFetcher {
    private val requestQueue = StateHolder()

    override suspend fun fetchData(
        customerId: String,
        value: Boolean
    ): Result<Any?> = requestQueue.getOrLoad {
        repository.updateConversationFlag(customerId, value)
    }
}
