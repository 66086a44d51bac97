package requests

import analytics.events2.AnalyticsEvent
import android.os.Bundle
import callbacks.BridgeCallback

/**
 * An analytics event on its way to Firebase Analytics: app.braze.deferred.DispatchAction kind 27
 * builds one per event type and hands it the bridge's callback.
 */
// Guess: the common type of the lost per-event requests and their Firebase mappings (event names,
// item lists) are lost; the plain form sends the event under its own name with its properties.
abstract class EventRequest(val event: AnalyticsEvent) {

    fun onEvent(callback: BridgeCallback) {
        val params = Bundle()
        // Each property goes in under its property name, its value as text.
        event.properties.forEach { params.putString(it.parameterName.propertyName, it.value?.toString()) }
        callback(event.eventName(), params)
    }
}
