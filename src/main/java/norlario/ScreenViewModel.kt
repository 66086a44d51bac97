/*
 * Base view model for analytics. A lifecycle event sends the screen event, if there is one,
 * through trackEvent, which forwards it to the analytics helper. onResume passes the lifecycle
 * owner to onOwnerStart.
 */
package norlario

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils.onOwnerStart
import analytics.events2.AnalyticsUtils.trackEvent as sendToSink
import analytics.tracking.EventSink
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.dialog.StoreOwner

internal abstract class ScreenViewModel : ViewModel(), StoreOwner, EventSink {

    override fun handleLifecycleEvent() {
        getScreenEvent()?.let(::trackEvent)
    }

    override fun trackEvent(event: AnalyticsEvent) {
        sendToSink(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        onOwnerStart(owner, this)
    }
}
