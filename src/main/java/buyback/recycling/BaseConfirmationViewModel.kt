/*
 * Abstract base for a confirmation screen's view model. Subclasses provide the event stream, the
 * UI state, a primary action and a shipping-label download, and screen tracking comes from
 * EventSink.
 */
package buyback.recycling

import analytics.tracking.EventSink
import androidx.lifecycle.ViewModel
import app.ui.state2.ConfirmationUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseConfirmationViewModel : ViewModel(), EventSink {
    abstract val eventFlow: MutableSharedFlow<Any>
    abstract val uiState: StateFlow<ConfirmationUiState>
    abstract fun emitPrimaryAction()
    abstract fun downloadShippingLabel(shippingUrl: String)

    // region EventSink
    override fun handleLifecycleEvent() {
        // Sends a screen event only when getScreenEvent returns one; a null result skips tracking.
        getScreenEvent()?.let(::sendScreenEvent)
    }
    // endregion
}
