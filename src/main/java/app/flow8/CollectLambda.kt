/*
 * Runs the supplied merge function with the given scope and collector, then returns.
 */
package app.flow8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> collectWith(scope: CoroutineScope, collector: FlowCollector<T>, merge:suspend (CoroutineScope, FlowCollector<T>) -> Unit) {
    merge(scope, collector)
}
