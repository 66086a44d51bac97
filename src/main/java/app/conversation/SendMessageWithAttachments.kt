package app.conversation

import android.net.Uri
import app.mapper.FileUpload
import app.model.Message

class SendMessageWithAttachments(
    private val owner: MessageRepositoryImpl,
    private val conversationId: String,
    private val body: String,
    private val imageUris: ArrayList<Uri>
) {
    /**
     * conversationId.toLong() throws NumberFormatException on a non-numeric id before anything is
     * sent. Each Uri is round-tripped through its string form, and null is passed as FileUpload's
     * second argument.
     */
    suspend operator fun invoke(): Message =
        owner.repository.sendMessage(
            conversationId = conversationId.toLong(),
            body = body,
            images = imageUris.map { uri -> FileUpload(Uri.parse(uri.toString()), null) }
        ).getOrElse { exception ->
            throw IllegalStateException("Impossible to send a message: ${exception.message}")
        }
}
