package refurbished.modal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import refurbished.ui.state.RefurbishedUiState

/**
 * View model of the verified-refurbished modal: the screen state and the live data its
 * navigation events (such as the call to action's web destination) are posted to.
 */
abstract class BaseViewModel : ViewModel() {
    abstract val modalLiveData: MutableLiveData<Any>

    abstract val uiState: StateFlow<RefurbishedUiState>
}
