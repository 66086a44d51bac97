package app.conversation

import android.net.Uri
import app.routing.Message

class SendMessageWithAttachments(
    private val owner: MessageRepositoryImpl,
    private val conversationId: String,
    private val body: String,
    private val imageUris: ArrayList<Uri>
) {
    /**
     * conversationId.toLong() throws NumberFormatException on a non-numeric id before anything is
     * sent. Each Uri goes as its string form (the PagingSource's message post, the lost
     * Repository.sendMessage with its FileUploads).
     */
    suspend operator fun invoke(): Message =
        owner.repository.searchItems(
            conversationId.toLong(),
            body,
            ArrayList(imageUris.map { uri -> uri.toString() })
        ).getOrElse { exception ->
            throw IllegalStateException("Impossible to send a message: ${exception.message}")
        }
}
