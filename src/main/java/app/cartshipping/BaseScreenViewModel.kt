/*
 * Abstract base view model that handles screen analytics. On a lifecycle event it asks the
 * subclass for its screen event and, if there is one, passes it to the analytics tracker. On
 * resume it hands the owner and itself to AnalyticsUtils.onOwnerStart.
 */
package app.cartshipping

import analytics.events2.AnalyticsEvent
import analytics.events2.AnalyticsUtils
import analytics.tracking.EventSink
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog2.BottomSheetDialogUi
import dialog2.ViewBindingHolder

abstract class BaseScreenViewModel : ViewModel(), ViewBindingHolder, EventSink {
    /**
     * Subclasses must supply this text holder, but the base class never reads it.
     */
    abstract val shippingInfo: MutableLiveData<String>

    // Sends the screen event, if this screen has one.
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
