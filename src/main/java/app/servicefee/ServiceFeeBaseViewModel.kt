package app.servicefee

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog2.ViewBindingHolder

/**
 * Base of the cart service fee bottom sheet: the sheet header comes from [getBinding], the texts
 * from [contentState], and the screen event is sent on each resume.
 */
abstract class ServiceFeeBaseViewModel : ViewModel(), ViewBindingHolder, EventSink {
    abstract val contentState: MutableLiveData<ContentState>

    override fun handleLifecycleEvent() {
        getScreenEvent()?.let { sendScreenEvent(it) }
    }

    override fun sendScreenEvent(event: AnalyticsEvent) {
        analytics.trackEvent(event)
    }

    override fun onResume(owner: LifecycleOwner) {
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
