package app.cart.crosssell

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import dorvetia.CartOptionUiState
import eventsink.EventSink
import app.callbacks.PresenterCallbacks
import app.home.impressions.ViewHost
import app.dialog.StoreOwner
import app.ui.lifecycle.ViewModelSource
import tracking.ListenerRegistry

/**
 * Shared base for cross-sell screens. It gathers the store, presenter, view-model source,
 * impression host and event sink roles on one ViewModel.
 */
abstract class BaseCrossSellViewModel :
    ViewModel(),
    StoreOwner,
    PresenterCallbacks,
    ViewModelSource,
    ViewHost,
    EventSink,
    ListenerRegistry {
    /**
     * Null until the first state is published. Observers should treat null as still loading.
     */
    abstract val uiState: LiveData<CartOptionUiState?>
}
