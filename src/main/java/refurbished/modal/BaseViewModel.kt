package refurbished.modal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import kotlinx.coroutines.flow.StateFlow
import refurbished.ui.state.RefurbishedUiState

/**
 * View model of the verified-refurbished modal: the screen state and the live data its
 * navigation events (such as the call to action's web destination) are posted to. The activity
 * binds it as a presenter (navigateTo), with the shared presenter hooks.
 */
abstract class BaseViewModel : ViewModel(), PresenterCallbacks {
    abstract val modalLiveData: MutableLiveData<Any>

    abstract val uiState: StateFlow<RefurbishedUiState>
}
