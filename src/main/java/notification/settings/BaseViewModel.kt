/*
 * Abstract base view model that joins ViewModel with the store, event and presenter callbacks;
 * subclasses supply setup, and trackScreen only sends an event for NotificationSettingsViewModel.
 */
package notification.settings

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.callbacks.StateHolderSource
import app.di.KoinModuleBlocks
import app.dialog.StoreOwner
import analytics.tracking.EventSink

abstract class BaseViewModel<S, E> protected constructor() : ViewModel(), StoreOwner, EventSink, PresenterCallbacks {

    /**
     * No state holder is provided, so callers always get null.
     */
    override fun getStateHolder(): StateHolderSource?
        = null

    abstract fun setup()

    /**
     * Sends the screen event only for NotificationSettingsViewModel with a non-null screenEvent.
     */
    override fun trackScreen() {
        (this as? NotificationSettingsViewModel)?.let { vm ->
            vm.getScreenEvent()?.let { trackEvent(it) }
        }
    }

    /**
     * Builds a new KoinModuleBlocks each time it is called.
     */
    override fun getValidator(): (Any) -> Any
        = KoinModuleBlocks(22)

}
