package app.base2

import flowutils.CollectCondition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Ids 1 and 2 of the R8-merged flow group DelegatingFlow: kotlinx.coroutines flow operators (takeWhile abort, combine) R8 merged in; nothing constructs them with these ids. Moved out unchanged, kept out of the build.
 */
class LibraryDelegatingFlow : Flow<Any?> {
    /**
     * Selects the branch in collect, so each id must match the runtime types stored in upstream
     * and captured; a mismatch fails with ClassCastException only when collection starts, not at
     * construction.
     */
    val id: Int
    val upstream: Any
    val captured: Any?

    constructor(upstream: Flow<*>, captured: Any?, id: Int) {
        this.id = id
        this.upstream = upstream
        this.captured = captured
    }

    /**
     * Fixes id to 2, which treats upstream as an array of flows and captured as a transform over
     * their latest values.
     */
    constructor(flows: Array<Flow<*>>, transform: suspend (Array<Any?>) -> Any?) {
        id = 2
        upstream = flows
        captured = transform
    }

    /**
     * Fixes id to 26, which passes each upstream value through the captured transform.
     */
    constructor(upstream: Flow<*>, transform: suspend (Any?) -> Any?) {
        id = 26
        this.upstream = upstream
        captured = transform
    }

    /**
     * Every branch except 2 casts upstream to a single Flow; only branch 2 expects an array of
     * flows.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (id) {
            1 -> {
                // The condition collector ends collection early by throwing AbortFlowException
                // tagged with itself as owner.
                val whileCollector = DelegatingCollector(captured as CollectCondition, collector, 2)
                try {
                    (upstream as Flow<*>).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends collection quietly.
                    if (e.owner !== whileCollector) {
                        // Aborts owned by another collector, such as an enclosing take or first,
                        // must keep propagating so that operator also stops.
                        throw e
                    }
                }
            }
            2 -> {
                // Each emission carries the transform's result for the current array of latest
                // values, one value per flow.
                val transform = captured as suspend (Array<Any?>) -> Any?
                collector.combineInternal(upstream as Array<Flow<Any?>>, { null }) { values -> emit(transform(values)) }
            }
            26 -> {
                // Each upstream value is emitted after passing through the captured transform.
                val transform = captured as suspend (Any?) -> Any?
                (upstream as Flow<*>).collect(FlowCollector { value -> collector.emit(transform(value)) })
            }
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}