package app.config.defaults

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import app.dialog.StoreOwner

abstract class ScreenViewModelBase : ViewModel(), EventSink, PresenterCallbacks, StoreOwner {

    /**
     * Sends the screen event only when the subclass provides one; null sends nothing.
     */
    override fun handleLifecycleEvent() {
        getScreenEvent()?.let(::sendScreenEvent)
    }

    /**
     * Default has no state holder; subclasses override to supply one.
     */
    override fun getStateHolder(): StateHolderSource? = null
}
