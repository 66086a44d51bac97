package heap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine scope that an owner (here app.visitor.VisitorContext) launches its background work
 * in: off the main thread, and one failed job does not cancel the others.
 */
class AttributeUpdater(val owner: Any) : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
}
