package app.cart5

import androidx.lifecycle.LifecycleOwner
import com.jalnerio.foundation.analytics.AnalyticsRouter
// The sink is this version's analytics.tracking.EventSink, whose defaults AnalyticsUtils holds.
import analytics.tracking.EventSink
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent

internal class AnalyticsBinding(
    override val analytics: AnalyticsRouter,
) : EventSink {
    /**
     * Does nothing here. (The built EventSink has no such member, so it is no override.)
     */
    fun onScreenViewTracked() {}

    /**
     * Null means this sink reports no screen view of its own.
     */
    override fun getScreenEvent(): ScreenViewEvent? = null

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, analyticsEvent)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Screen tracking runs on each resume, not just once.
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
