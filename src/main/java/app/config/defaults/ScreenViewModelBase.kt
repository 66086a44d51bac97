package app.config.defaults

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import analytics.tracking.EventSink
import app.dialog.StoreOwner
import com.jalnerio.foundation.analytics.AnalyticsRouter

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

    /** The screen's state: the destination to show. */
    abstract fun getScreenState(): MutableLiveData<Any>

    /** Loading state of the screen (loadstate.Loading / Loaded). */
    abstract fun getLoadingState(): LiveData<Any>

    abstract fun getAnalyticsRouter(): AnalyticsRouter

    /** The store this screen owns is its screen state. */
    override fun getStore(): LiveData<Any> = getScreenState()
}
