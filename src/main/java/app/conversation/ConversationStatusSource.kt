package app.conversation

import app.repository.Repository

class ConversationStatusSource(private val repository: Repository) : StatisticsSource {
    /**
     * Never throws for a repository failure. Any failure maps to StatusUnavailable, and the
     * success value itself is discarded.
     */
    override suspend fun fetchStatus(conversationId: Long): ConversationStatus =
        repository.fetchConversationStatus(conversationId)
            .fold(
                onSuccess = { StatusAvailable },
                onFailure = { StatusUnavailable },
            )
}
