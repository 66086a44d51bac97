package session

import app.session2.AccessTokenCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block of the base activity's session-expiry flow: it collects the access token states of
 * [source] into the flow's collector. [completion] is the continuation the block was made with
 * (null when it starts a new flow).
 */
internal class SessionExpiryProducer(
    val source: AccessTokenSourceImpl,
    val completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        AccessTokenCollector(source).collect(collector)
    }
}
