package app.cart.summary

import analytics.onOwnerStart
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dialog2.ViewBindingHolder
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import tracking.EventSink

abstract class BaseCartSummaryViewModel : ViewModel(), ViewBindingHolder, PresenterCallbacks, EventSink {

    abstract val stateData: MutableLiveData<Any?>

    /**
     * By default there is no state holder, and the validator returns false for every input.
     */
    override val stateHolder: StateHolderSource? get() = null

    override val validator: (Any?) -> Boolean get() = { false }

    override fun onResume(owner: LifecycleOwner) {
        owner.onOwnerStart(this)
    }
}
