/*
 * Each invocation builds a new FetchConversationState and returns its load result, failures
 * included.
 */
package app.conversation

class FetchConversationStateAction(
    private val repository: ConversationRepositoryImpl,
    private val conversationId: Long
) {
    suspend operator fun invoke(): CustomerRequestData =
        FetchConversationState(repository, conversationId).load()
}
