package app.state5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Lets a component follow the current market: [action] runs in [scope] with each new market state.
 */
interface CartRepository {
    fun observeState(scope: CoroutineScope, action: suspend (Any?) -> Unit): Job
}
