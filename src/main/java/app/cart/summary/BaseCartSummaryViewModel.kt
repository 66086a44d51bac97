/*
 * Abstract base for cart summary view models: subclasses supply the state LiveData, while this
 * class gives no state holder, a validator that rejects every value, and analytics on resume.
 */
package app.cart.summary

import analytics.events2.AnalyticsUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog2.ViewBindingHolder
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink

abstract class BaseCartSummaryViewModel : ViewModel(), ViewBindingHolder, PresenterCallbacks, EventSink {

    abstract val stateData: MutableLiveData<Any?>

    override fun getStateHolder(): StateHolderSource? = null

    override fun getValidator(): (Any?) -> Boolean = { false }

    override fun onResume(owner: LifecycleOwner) {
        // On each resume this view model is passed to the analytics owner-start hook as the event
        // sink.
        AnalyticsUtils.onOwnerStart(owner, this)
    }
}
