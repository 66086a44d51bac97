/*
 * Supplies shared defaults for screen view models: no state holder, a validator that ignores its
 * input, and a lifecycle hook that forwards the screen's own event.
 */
package buyback.categories

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.dialog.StoreOwner
import analytics.tracking.EventSink
import app.ui.lifecycle.ViewModelSource

abstract class BaseScreenViewModel : ViewModel(), PresenterCallbacks, StoreOwner, ViewModelSource, EventSink {
    override fun getStateHolder(): StateHolderSource? = null

    override fun getValidator(): (Any?) -> Unit = { }

    // Every read hands out a new, empty live data.
    override fun getErrorState(): MutableLiveData<Throwable?> = MutableLiveData()

    override fun handleLifecycleEvent() {
        // A null screen event means nothing is sent, so subclasses can opt out by returning null.
        getScreenEvent()?.let { sendScreenEvent(it) }
    }
}
