package livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import event.SingleUseEvent

/**
 * Observes one-shot events: [onEvent] gets each event's content once, and an event already handled
 * (for example redelivered after a configuration change) is skipped.
 */
fun <T> LiveData<out SingleUseEvent<T>>.observeEvent(owner: LifecycleOwner, onEvent: (T) -> Unit) {
    observe(owner) { event -> event?.consume()?.let(onEvent) }
}
