package app.collectors

import app.listeners.EventListener
import app.ui.feedback.BmToastData
import event.SingleUseEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each single-use toast event of a KeyedEventChannels channel to [listener], once; an event
 * already consumed is skipped. [kind] is the collector variant (1: toast events).
 */
class EventCollector(
    private val kind: Int,
    private val listener: EventListener,
) : FlowCollector<Any> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any) {
        (value as SingleUseEvent<BmToastData>).consume()?.let { listener.onEvent(it) }
    }
}
