/*
 * Emits a single Boolean saying whether the customized app icon matches one of two names.
 */
package app.flow6

import kotlinx.coroutines.flow.FlowCollector

class FlagCheck(private val viewModel: HomeViewModel) {
    suspend fun check(collector: FlowCollector<Boolean>) {
        collector.emit(
            with(viewModel.customizedAppIcon) {
                // fetchCustomizedIcon is called a second time only when the first result is not
                // "PIKACHU".
                fetchCustomizedIcon() == "PIKACHU" ||
                    fetchCustomizedIcon() == "OSCAR"
            }
        )
    }
}
