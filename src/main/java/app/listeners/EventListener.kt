package app.listeners

import app.ui.feedback.BmToastData

/**
 * Receives the toasts posted under the key it observes on KeyedEventChannels.
 */
fun interface EventListener {
    fun onEvent(data: BmToastData)
}
