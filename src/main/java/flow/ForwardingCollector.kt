package flow

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes every value on to [downstream] unchanged; [variant] tells which call site made it.
 */
class ForwardingCollector<T>(
    private val downstream: FlowCollector<T>,
    val variant: Int,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        downstream.emit(value)
    }
}
