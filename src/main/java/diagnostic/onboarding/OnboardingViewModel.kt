package diagnostic.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.h0
import livedata.emitUnit
import diagnostic.model.DiagnosticContext

/**
 * The context is stored unchanged; messages exposes the mutable holder itself, not a read-only
 * view.
 */
class OnboardingViewModel(diagnosticContext: DiagnosticContext) : ViewModel() {
    private val mutableState = h0<Unit>()
    private val mutableMessages = h0<CharSequence>()
    val diagnosticContext = diagnosticContext
    val messages = mutableMessages

    init {
        // Runs at construction, so the state emits once before any observer attaches.
        mutableState.emitUnit()
    }
}
