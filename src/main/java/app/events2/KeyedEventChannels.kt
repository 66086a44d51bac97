/*
 * Routes toast data to listeners by string key: post wraps each BmToastData in a SingleUseEvent
 * and emits it on the key's channel, while observe suspends collecting that channel into the
 * listener; either call creates the key's channel first.
 */
package app.events2

import app.collectors.EventCollector
import app.listeners.EventListener
import app.ui.feedback.BmToastData
import event.SingleUseEvent
import flow.FlowBuilders
import kotlinx.coroutines.flow.MutableSharedFlow as SharedSink

class KeyedEventChannels {
    // One channel per key, created on first use.
    val channels = LinkedHashMap<String, SharedSink<Any>>()

    suspend fun observe(key: String, listener: EventListener) {
        if (channels[key] == null) {
            channels[key] = FlowBuilders.sharedSink(1)
        }
        val flow = channels[key] ?: return
        flow.collect(EventCollector(1, listener))
    }

    fun post(key: String, data: BmToastData) {
        if (channels[key] == null) {
            channels[key] = FlowBuilders.sharedSink(1)
        }
        val sharedSink = channels[key]
        // tryEmit never suspends, so post works from non-suspending code.
        if (sharedSink != null) {
            sharedSink.tryEmit(SingleUseEvent(data))
        }
    }
}
