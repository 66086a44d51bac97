package app.touchinput

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import event.SingleUseEvent
import app.swap.result.BaseSwapResultViewModel
import eventsink.EventSink
import screentracking.ScreenTracker

internal abstract class TouchInputBaseViewModel :
    BaseSwapResultViewModel(),
    ScreenTracker,
    EventSink {

    abstract val navigationEvents: MutableLiveData<SingleUseEvent<Unit>>

    abstract fun trackScreenView()

    /**
     * Sends nothing while screenContext is null. These overrides are final, so every subclass
     * routes analytics and resume tracking through AnalyticsUtils.
     */
    final override fun trackScreen() {
        screenContext?.let { sendEvent(it) }
    }

    final override fun sendEvent(event: AnalyticsEvent) {
        AnalyticsUtils.sendEvent(this, event)
    }

    final override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.trackOnResume(owner, this)
    }
}
