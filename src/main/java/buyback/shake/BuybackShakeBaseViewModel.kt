/*
 * Defines the hooks a buyback shake view model must supply, as state flows and handlers, and
 * routes its analytics. Every event goes through the subclass's analyticsRouter, and each
 * lifecycle resume calls trackScreenView, which sends revealEvent when it is not null.
 */
package buyback.shake

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import com.jalnerio.foundation.analytics.AnalyticsRouter
import eventsink.EventSink
import kotlinx.coroutines.flow.StateFlow

internal abstract class BuybackShakeBaseViewModel : ViewModel(), EventSink {

    abstract fun onLoadStart(): StateFlow<*>
    abstract fun onLoadSuccess(): StateFlow<*>
    abstract fun onLoadFailure(): StateFlow<*>
    abstract fun createEventFlow(): StateFlow<*>
    abstract fun addPosition(position: Pair<*, *>)
    abstract fun setSheetVisible(visible: Boolean)
    abstract fun onRetry()
    /** Router the events are sent through (the subclass's). */
    abstract val analyticsRouter: AnalyticsRouter
    final override fun sendEvent(event: AnalyticsEvent) { analyticsRouter.trackEvent(event) }
    final override fun onResume(owner: LifecycleOwner) = trackScreenView()
    /**
     * Left open, unlike the other bases, so a subclass can set revealEvent before calling it.
     */
    override fun trackScreenView() { revealEvent?.let { sendEvent(it) } }

}
