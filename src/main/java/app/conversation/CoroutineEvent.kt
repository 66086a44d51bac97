package app.conversation

/**
 * Sends the care SOS request of a customer request (conversation); the care SOS view model is
 * given its sender under this type.
 */
interface CoroutineEvent {
    suspend fun fetchStatus(conversationId: Long): SendCareSosResult
}
