/*
 * Abstract base for a ship-item view model. It declares streams for events and state plus request
 * and confirm hooks, and tracks the screen through EventSink.
 */
package buyback.recycling

import analytics.tracking.EventSink
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseShipItemViewModel : ViewModel(), EventSink {
    abstract val eventFlow: MutableSharedFlow<Any>
    abstract val uiState: StateFlow<Any>

    abstract fun onShipItemRequested(dataId : String)
    abstract fun onShipItemConfirmed()

    // region EventSink
    override fun handleLifecycleEvent() {
        // A null result from getScreenEvent means no screen event is sent.
        getScreenEvent()?.let(::sendScreenEvent)
    }
    // endregion
}
