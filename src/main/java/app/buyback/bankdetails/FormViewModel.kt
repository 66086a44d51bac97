package app.buyback.bankdetails

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base of the identity number forms (SsnViewModel, DrivingLicenceViewModel): [events] is the screen
 * state, [state] the number already on record (null when none); the screen checks each typed value
 * with [isValid], reports it with [onInput] and saves with [onSubmit].
 */
abstract class FormViewModel<S> : ViewModel() {
    abstract val state: MutableStateFlow<String?>
    abstract val events: StateFlow<S>
    abstract fun isValid(value: String): Boolean
    abstract fun onInput(value: String)
    abstract fun onSubmit()
}
