/*
 * Holds the diagnostic context and a message stream for onboarding, and emits one unit into a
 * private state when created.
 */
package diagnostic.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import extensions.emitUnit
import diagnostic.model.DiagnosticContext

class OnboardingViewModel(diagnosticContext: DiagnosticContext) : ViewModel() {
    private val mutableState = MutableLiveData<Unit>()
    private val mutableMessages = MutableLiveData<CharSequence>()
    val diagnosticContext = diagnosticContext
    /**
     * Exposes the mutable stream itself, so observers can also post to it.
     */
    val messages = mutableMessages

    init {
        mutableState.emitUnit()
    }
}
