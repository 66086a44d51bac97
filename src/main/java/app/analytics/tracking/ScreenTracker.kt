package app.analytics.tracking

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.callbacks.PresenterCallbacks
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * A screen's view model that tracks its analytics through [analyticsRouter]: the screen's view
 * event each time the screen resumes, and any event it is given.
 */
interface ScreenTracker : PresenterCallbacks, DefaultLifecycleObserver {

    /** Router that the events are sent through. */
    val analyticsRouter: AnalyticsRouter

    /** One-off events the screen observes (navigation, results). */
    val events: MutableLiveData<Any?>

    /** View event of the screen; null when the screen sends none. */
    val screenEvents: ScreenViewEvent?

    /** Sends [event] through [analyticsRouter]. */
    fun trackEvent(event: AnalyticsEvent) {
        analyticsRouter.trackEvent(event)
    }

    override fun onResume(owner: LifecycleOwner) {
        screenEvents?.let { trackEvent(it) }
    }
}
