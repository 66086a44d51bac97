package norlario

import analytics.events.AnalyticsEvent
import analytics.events.onOwnerStart
import analytics.events.trackEvent
import analytics.tracking.EventSink
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.ui.state.LiveStateOwner

/**
 * Base for product FAQ screens that tracks analytics through this view model acting as its own
 * event sink.
 */
internal abstract class ScreenViewModel : ViewModel(), LiveStateOwner, EventSink {

    /**
     * Does nothing when the subclass leaves screenEvent null.
     */
    override fun handleScreenEvent() {
        screenEvent?.let(::emitEvent)
    }

    override fun emitEvent(event: AnalyticsEvent) {
        trackEvent(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        onOwnerStart(owner, this)
    }
}
