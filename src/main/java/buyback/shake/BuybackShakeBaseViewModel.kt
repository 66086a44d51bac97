package buyback.shake

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import eventsink.EventSink
import kotlinx.coroutines.flow.StateFlow

/**
 * The load hooks expose state flows that the screen observes; analytics sending and lifecycle
 * tracking are fixed here so subclasses cannot change them.
 */
internal abstract class BuybackShakeBaseViewModel : ViewModel(), EventSink {

    abstract fun onLoadStart(): StateFlow<*>
    abstract fun onLoadSuccess(): StateFlow<*>
    abstract fun onLoadFailure(): StateFlow<*>
    abstract fun createEventFlow(): StateFlow<*>
    abstract fun addPosition(position: Pair<*, *>)
    abstract fun setSheetVisible(visible: Boolean)
    abstract fun onRetry()
    final override fun sendEvent(event: AnalyticsEvent) { AnalyticsUtils.trackEvent(this, event)}
    final override fun onResume(owner: LifecycleOwner) = AnalyticsUtils.onOwnerStart(owner, this)
    /**
     * Sends nothing when revealEvent is null.
     */
    override fun trackScreenView() { revealEvent?.let { sendEvent(it) } }

}
