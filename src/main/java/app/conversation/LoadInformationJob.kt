/*
 * Calls loadAppend for the customer id on the owner's repository, which must be a
 * SuspendPagingSource or the cast throws.
 */
package app.conversation

import app.paging.SuspendPagingSource

class LoadInformationJob(
    private val owner: ConversationRepositoryImpl,
    private val customerId: Long
) {
    suspend operator fun invoke(): Result<Any?> {
        return (owner.repository as SuspendPagingSource).loadAppend(customerId)
    }
}
