package app.conversation

import app.concurrency.StateHolder
import app.repository.Repository

class ConversationRepositoryImpl(private val repository: Repository) :
    ConversationRepository {
    /**
     * Internal so other classes in this module can reach the shared state holder.
     */
    internal val store = StateHolder()
}
