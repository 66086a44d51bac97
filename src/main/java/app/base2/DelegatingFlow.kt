@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.base2

import app.payment.bank.BankingUiStateCollector as FiltersCollector // kind 16: the collector BankingViewModel's DelegatingFlow(formStateFlow, this, 16) runs
import app.payment.bank.BankingViewModel as FiltersViewModel // kind 16's captured view model
import flowutils.TransformCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

/**
 * Flow that collects [upstream] through the collector selected by [id],
 * handing it the [captured] value.
 */
class DelegatingFlow : Flow<Any?> {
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
            0 -> (upstream as Flow<*>).collect(DelegatingCollector(collector, 0, captured as IdentityViewModel))
            2 -> combine(*(upstream as Array<Flow<Any?>>)) { (captured as suspend (Array<Any?>) -> Any?)(it) }.collect(collector)
            16 -> (upstream as Flow<*>).collect(FiltersCollector(collector, captured as FiltersViewModel) as FlowCollector<Any?>)
            // Ids 19 and 20 (built only by DrivingLicenceLoadLambda and SsnLoadLambda, which no file
            // creates) are in the kept-out part LostDelegatingFlow.
            // Branches 26, 27 and the default all use TransformCollector but store different
            // captured types; 26 holds a plain suspend function.
            26 -> (upstream as Flow<*>).collect(TransformCollector(collector, captured as suspend (Any?) -> Any?))
            else -> throw IllegalArgumentException("Unknown kind $id")
        }
    }
}
