/*
 * Shared base for trade-in view models: subclasses expose a screen state flow and a screen event,
 * and analytics go through AnalyticsUtils, with the view model as the EventSink, when its
 * lifecycle owner resumes.
 */
package app.mapping

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import analytics.tracking.EventSink

abstract class TradeInBaseViewModel : ViewModel(), EventSink {

    abstract fun getScreenState(): StateFlow<Any?>

    fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }

    fun sendScreenEvent() {
        // Sends nothing when getScreenEvent returns null.
        getScreenEvent()?.let(::sendEvent)
    }
}
