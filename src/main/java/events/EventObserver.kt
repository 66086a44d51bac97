package events

import androidx.lifecycle.Observer
import event.SingleUseEvent

/**
 * Hands a screen's one-off events to [onEvent]: a SingleUseEvent only once, any other value as it
 * comes.
 */
class EventObserver(private val onEvent: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value is SingleUseEvent<*>) value.ifNotHandled(onEvent) else onEvent(value)
    }
}
