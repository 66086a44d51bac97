package app.conversation

import app.concurrency.StateHolder
import app.paging.PagingSource

/**
 * The lost Repository is the customer-request PagingSource (as for ConversationRepositoryImpl), and
 * the lost MessageRepository is CoroutineScopeHolder, the type MessagingRepositoryImpl holds it as.
 */
class MessageRepositoryImpl(internal val repository: PagingSource) : CoroutineScopeHolder {
    /**
     * Internal, like repository, so that use-case classes such as SendMessageWithAttachments can
     * use it.
     */
    internal val store = StateHolder()
}
