/*
 * Emits the view model's current customized app icon value once to the given collector.
 */
package app.flow6

import kotlinx.coroutines.flow.FlowCollector

class ValueCollector(private val viewModel: HomeViewModel) {
    suspend fun collect(item: FlowCollector<String>) {
        item.emit(viewModel.customizedAppIcon.fetchCustomizedIcon())
    }
}
