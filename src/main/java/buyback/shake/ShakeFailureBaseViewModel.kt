package buyback.shake

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import eventsink.EventSink
import kotlinx.coroutines.flow.StateFlow

/**
 * Fixes analytics and lifecycle tracking for failure screens; subclasses supply only the UI state
 * flow.
 */
internal abstract class ShakeFailureBaseViewModel : ViewModel(), EventSink {
    abstract fun uiStateFlow(): StateFlow<*>
    final override fun sendEvent(event: AnalyticsEvent) { AnalyticsUtils.trackEvent(this, event)}
    final override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)
    /**
     * Sends the reveal event only if one is set.
     */
    final override fun trackScreenView() { revealEvent?.let { sendEvent(it) } }

}
