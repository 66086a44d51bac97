/*
 * Base for screen view models that sends a screen view event through the analytics router each
 * time onResume is called. Subclasses supply the event, the router and the screen state. The
 * tracking path is final, so subclasses cannot change when or how the event is sent.
 */
package app.newsletter

import analytics.events2.AnalyticsEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import screenevents.EventSink
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource

abstract class BaseScreenViewModel :
    ViewModelSource,
    EventSink,
    ViewModel() {

    final override fun trackScreenView() {
        val screenEvent = screenEventSource
        // A null event means the screen has no view tracking, so nothing is sent.
        if (screenEvent != null) {
            handleTrackingEvent(screenEvent)
        }
    }

    final override fun handleTrackingEvent(event: AnalyticsEvent) = getAnalyticsRouter().trackEvent(event)

    abstract fun getScreenState(): LiveData<Any>

    final override fun onResume(owner: LifecycleOwner) {
        trackScreenView()
    }

    final override fun setCallback(callback: BmToastData) {
        com.bumptech.glide.c_2.n0(this, callback)
    }

    /**
     * Each call returns a new, empty MutableLiveData, so callers do not share error state.
     */
    final override fun getErrorState(): MutableLiveData<Any> = MutableLiveData()
}
