@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks

import app.coroutines3.Next
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Builds the router of a funnel state holder (StateHolderSource.getRouter): a [LazyReducerHolder]
 * set up by [block], as ShipItemFunnelStore's lazyReducer { next { ... } } does.
 */
fun lazyReducer(block: LazyReducerHolder.() -> Unit): LazyReducerHolder = LazyReducerHolder().apply(block)

/**
 * Makes [handler] the holder's reducer: the funnel's Next events (the step asking for the step after
 * it) are handed to it through getReducer().
 */
internal fun LazyReducerHolder.next(handler: suspend (Next) -> Unit) {
    reducer = handler as SuspendLambda
}
