package flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The step of ChainedFlow's combine of two flows: for each latest pair of values it runs
 * [transform] on the two and emits the result downstream, as the coroutines library's two-flow
 * combine does. [completion] is the lambda's unused completion slot.
 */
class CombineFunction(
    private val transform: Function3<*, *, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit((transform as suspend (Any?, Any?) -> Any?).invoke(values[0], values[1]))
    }
}
