package flowutils

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of DelegatingFlow's kind 26: hands each upstream value through [transform] to
 * [downstream] (what Flow.map does).
 */
class TransformCollector(
    private val downstream: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
