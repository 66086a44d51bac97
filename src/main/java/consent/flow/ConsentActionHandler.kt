/*
 * Emits at most one event to a collector, chosen from two flags fixed at construction.
 */
package consent.flow

import consent.events.ActionEvent
import consent.events.PauseEvent
import kotlinx.coroutines.flow.FlowCollector

internal class ConsentActionHandler(
    private val action: Boolean,
    private val pause: Boolean,
) {

    suspend fun handle(collector: FlowCollector<Any>) {
        // Action is checked first, so it wins when both flags are true; with neither set, nothing
        // is emitted.
        when {
            action -> collector.emit(ActionEvent)
            pause -> collector.emit(PauseEvent)
        }
    }

}
