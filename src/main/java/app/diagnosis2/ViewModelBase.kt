package app.diagnosis2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.callbacks.PresenterCallbacks
import app.contract2.PositiveOrFailureUiState

/**
 * View model of the success-or-failure animation screen: the state to show, and the events the
 * screen closes with (true for the primary button, false otherwise).
 */
abstract class ViewModelBase : ViewModel(), PresenterCallbacks {
    abstract fun getEvents(): MutableLiveData<Boolean>

    /** Closes the screen on its own after a short delay, when the state asks for it. */
    abstract fun startDelayedDismiss()

    abstract fun getState(): LiveData<PositiveOrFailureUiState>
}
