package app.brilatra.cracks

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.swap.result.BaseSwapResultViewModel
import event.SingleUseEvent
import screen.AnalyticsOwner
import tracking.EventSink

abstract class CracksBaseFragment : BaseSwapResultViewModel(), AnalyticsOwner, EventSink {
    /**
     * Assumes every subclass is a CracksViewModel. Any other subclass makes this cast throw.
     */
    override fun flushPendingEvent() {
        val event = (this as CracksViewModel).successEvent
        if (event != null) {
            track(event)
        }
    }

    abstract fun getResultLiveData(): MutableLiveData<SingleUseEvent<Unit>>

    abstract fun trackScreenCracked()

    override fun track(event: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, event)
    }

    /**
     * Registers the owner with analytics on every resume, not only the first.
     */
    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.startOwner(owner, this)
    }
}
