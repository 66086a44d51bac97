package app.conversation

import app.paging.PagingSource

/** The lost Repository is the customer-request PagingSource (as for ConversationRepositoryImpl). */
class ConversationStatusSource(private val repository: PagingSource) : CoroutineEvent {
    /**
     * Never throws for a repository failure. Any failure maps to SendCareSosFailure, and the
     * success value itself is discarded.
     */
    override suspend fun fetchStatus(conversationId: Long): SendCareSosResult =
        // The care emergency's post (the lost fetchConversationStatus).
        repository.loadCount(conversationId)
            .fold(
                onSuccess = { SendCareSosSuccess },
                onFailure = { SendCareSosFailure },
            )
}
