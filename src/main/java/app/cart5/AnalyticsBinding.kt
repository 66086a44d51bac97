package app.cart5

import androidx.lifecycle.LifecycleOwner
import com.jalnerio.foundation.analytics.AnalyticsRouter
import screentracking.EventSink
import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.events2.ScreenViewEvent

internal class AnalyticsBinding(
    override val analytics: AnalyticsRouter,
) : EventSink {
    /**
     * Does nothing here.
     */
    override fun onScreenViewTracked() {}

    /**
     * Null means this sink reports no screen view of its own.
     */
    override val screenView: ScreenViewEvent?
        get() = null

    override fun trackEvent(analyticsEvent: AnalyticsEvent) {
        AnalyticsUtils.trackEvent(this, analyticsEvent)
    }

    override fun onResume(owner: LifecycleOwner) {
        // Screen tracking runs on each resume, not just once.
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
