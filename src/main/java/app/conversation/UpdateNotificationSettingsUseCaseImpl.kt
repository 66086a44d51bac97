package app.conversation

import app.paging.PagingSource

/**
 * The conversation's notification switch (MessagingRepositoryImpl.fetchClaimState), written from its
 * caller: the id and the flag go to the customer-request PagingSource's update, and a success gives
 * back the requested flag (as UpdateConversationFlag does).
 */
class UpdateNotificationSettingsUseCaseImpl(private val repository: PagingSource) : CoroutineTrigger {
    suspend fun fetchData(id: String, enabled: Boolean): Result<Any?> =
        repository.loadWithFlag(id.toLong(), enabled).map { enabled }
}
