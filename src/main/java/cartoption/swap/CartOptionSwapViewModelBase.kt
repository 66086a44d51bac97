/*
 * Combines ViewModel with three callback contracts and requires subclasses to expose swap UI
 * state.
 */
package cartoption.swap

import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import analytics.tracking.EventSink
import app.ui.lifecycle.ViewModelSource
import kotlinx.coroutines.flow.StateFlow

abstract class CartOptionSwapViewModelBase : ViewModel(), PresenterCallbacks, EventSink, ViewModelSource {
    /**
     * Read-only, so views can observe the state but not set it.
     */
    abstract fun getUiStateFlow(): StateFlow<CartOptionSwapUiState>
}
