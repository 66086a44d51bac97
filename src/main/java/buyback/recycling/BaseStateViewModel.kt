/*
 * Screen view models extend this to expose an observable state flow, an event flow and a refresh
 * action.
 */
package buyback.recycling

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseStateViewModel : ViewModel() {
    abstract val uiState: StateFlow<*>

    abstract val eventFlow: MutableSharedFlow<*>

    abstract fun refresh()
}
