/*
 * Base for the shake failure screen: a subclass supplies its state flow and analytics router,
 * every event goes through that router, and each resume sends revealEvent when it is not null,
 * through a final trackScreenView.
 */
package buyback.shake

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import eventsink.EventSink
import kotlinx.coroutines.flow.StateFlow

internal abstract class ShakeFailureBaseViewModel : ViewModel(), EventSink {
    abstract fun uiStateFlow(): StateFlow<*>
    /** Router the events are sent through (the subclass's). */
    abstract val analyticsRouter: AnalyticsRouter
    final override fun sendEvent(event: AnalyticsEvent) { analyticsRouter.trackEvent(event) }
    final override fun onResume(owner: LifecycleOwner) = trackScreenView()
    final override fun trackScreenView() { revealEvent?.let { sendEvent(it) } }

}
