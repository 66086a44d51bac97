package app.legal2

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the legal mentions view model: the screen collects the state flow it gives.
 */
internal abstract class BaseViewModel2 : ViewModel() {
    abstract fun getStateFlow(): StateFlow<*>
}
