package app.livedata.ext

import event.SingleUseEvent

/**
 * Wraps a handler so each SingleUseEvent is delivered once, even on re-observation.
 */
fun <T : Any> ((T) -> Unit).eventFunction(): ((SingleUseEvent<T>) -> Unit) {
    return { event: SingleUseEvent<T> ->
        // ifNotHandled hands over the unconsumed content, which is the event's non-null T.
        event.ifNotHandled { this(it as T) }
    }
}
