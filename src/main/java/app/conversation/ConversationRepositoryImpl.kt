package app.conversation

import app.concurrency.StateHolder
import app.paging.PagingSource

/**
 * Guess: the lost Repository is the customer-request PagingSource (the load jobs cast it to
 * SuspendPagingSource), and the lost ConversationRepository is CoroutineListener, the type
 * MessagingRepositoryImpl holds this use case as.
 */
class ConversationRepositoryImpl(internal val repository: PagingSource) :
    CoroutineListener {
    /**
     * Internal so other classes in this module can reach the shared state holder.
     */
    internal val store = StateHolder()
}
