/*
 * Sets a conversation flag and, on success, returns the requested flag instead of the repository's
 * value. A non-numeric id throws.
 */
package app.conversation

class UpdateConversationFlag(
    private val owner: CustomerRequestUseCase,
    private val conversationId: String,
    private val flag: Boolean,
) {
    suspend operator fun invoke(): Result<Boolean> =
        owner.repository.updateConversationFlag(conversationId.toLong(), flag).map { flag }
}
