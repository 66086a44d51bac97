/*
 * Collects the ProductFlowCollector through a Q_2 step, which wraps the downstream collector, the
 * experiments repository, the locale and the value 2.
 */
package app.experiments

import HR.Q_2
import app.coroutines3.ParcelableState
import kotlinx.coroutines.flow.FlowCollector

class ExperimentsFlowCollector(
    private val flow: ProductFlowCollector,
    private val experiments: ExperimentsRepository,
    private val locale: ParcelableState,
) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            Q_2(
                collector,
                experiments,
                locale,
                2
            )
        )
    }
}
