package screen

import analytics.events2.AnalyticsEvent
import analytics.events2.ScreenViewEvent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.serialization.LiveDataUtils
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Type app.settings.notifications.BaseScreenViewModel implements (the welcome screen's view model,
 * DiagnosticsViewModel): its analytics, its screen view event (sent each time the screen resumes),
 * and the directions its screen shows on [liveData].
 */
interface EventSink : DefaultLifecycleObserver {
    val analytics: AnalyticsRouter

    /** The screen's view event; null when it sends none. */
    val screenEvent: ScreenViewEvent?

    /** The directions the screen shows; the result of one opened for a result comes back here. */
    val liveData: MutableLiveData<Any?>

    fun trackEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }

    /** Posts [request] on [holder] and waits for the result given back on it. */
    suspend fun navigateForResult(holder: MutableLiveData<Any?>, request: Any): Any? =
        LiveDataUtils.navigateForResult(holder, request)

    override fun onResume(owner: LifecycleOwner) {
        screenEvent?.let { trackEvent(it) }
    }
}
