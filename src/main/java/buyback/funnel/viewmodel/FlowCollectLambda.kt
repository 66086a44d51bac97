/*
 * Flow builder block that calls fetchDeviceInfo on the view model and emits its single result to
 * the collector.
 */
package buyback.funnel.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(viewModel.fetchDeviceInfo())
    }
}
