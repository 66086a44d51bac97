package app.util.ext

import analytics.events2.AnalyticsEvent
import analytics.tracking.EventSink
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Attaches a kind-17 queue (events flow + ids already sent, see [EventQueues.sendEvent]) to
 * [viewModel]: the view model collects the queue for its lifetime and sends each event through
 * its analytics, so an event emitted by sendEvent is delivered instead of dropped for want of a
 * subscriber.
 */
fun EventQueues.attach(viewModel: ViewModel) {
    @Suppress("UNCHECKED_CAST")
    val events = first as MutableSharedFlow<Any?>
    viewModel.viewModelScope.launch {
        events.collect { event ->
            if (viewModel is EventSink && event is AnalyticsEvent) viewModel.sendScreenEvent(event)
        }
    }
}
