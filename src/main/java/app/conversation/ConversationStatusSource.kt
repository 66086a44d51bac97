package app.conversation

import app.repository.Repository

class ConversationStatusSource(private val repository: Repository) : CoroutineEvent {
    /**
     * Never throws for a repository failure. Any failure maps to SendCareSosFailure, and the
     * success value itself is discarded.
     */
    override suspend fun fetchStatus(conversationId: Long): SendCareSosResult =
        repository.fetchConversationStatus(conversationId)
            .fold(
                onSuccess = { SendCareSosSuccess },
                onFailure = { SendCareSosFailure },
            )
}
