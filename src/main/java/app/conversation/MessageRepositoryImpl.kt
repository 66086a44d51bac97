package app.conversation

import app.concurrency.StateHolder
import app.repository.Repository

class MessageRepositoryImpl(internal val repository: Repository) : MessageRepository {
    /**
     * Internal, like repository, so that use-case classes such as SendMessageWithAttachments can
     * use it.
     */
    internal val store = StateHolder()
}
