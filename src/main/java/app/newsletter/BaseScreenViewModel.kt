package app.newsletter

import analytics.events2.AnalyticsEvent
import analytics.events2.onOwnerResumed
import analytics.events2.trackEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.b0_2
import androidx.lifecycle.h0
import screenevents.EventSink
import app.ui.feedback.BmToastData
import app.ui.lifecycle.ViewModelSource

abstract class BaseScreenViewModel :
    ViewModelSource,
    EventSink,
    ViewModel() {

    final override fun trackScreenView() {
        // Screens with no screenEventSource send no screen view.
        val screenEvent = screenEventSource
        if (screenEvent != null) {
            handleTrackingEvent(screenEvent)
        }
    }

    final override fun handleTrackingEvent(event: AnalyticsEvent) = trackEvent(event)

    abstract fun getScreenState(): b0_2<Any>

    final override fun onResume(owner: LifecycleOwner) {
        onOwnerResumed(owner, this)
    }

    final override fun setCallback(callback: BmToastData) {
        // Delegates to a helper that receives this view model and the callback.
        com.bumptech.glide.c_2.n0(this, callback)
    }

    /**
     * Each call returns a new, empty h0, so callers do not share error state.
     */
    final override fun getErrorState(): h0<Any> = h0()
}
