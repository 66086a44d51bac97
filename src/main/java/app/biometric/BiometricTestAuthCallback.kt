package app.biometric

import androidx.biometric.BiometricPrompt
import app.diagnostic4.DiagnosticSection
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import diagnostic.biometric.BiometricStatus
import diagnostic.biometric.BiometricTestViewModel
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import diagnostic.ui.UiHelpers
import app.cart.util.CartSummaryView

public class BiometricTestAuthCallback(val fragment: BiometricTestFragment) : BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(i: Int, errString: CharSequence) {
        val b: BiometricStatus
        val viewModel: BiometricTestViewModel = this.fragment.viewModel
        if (i in BiometricTestViewModel.unrecoverableErrorCodes) {
            DiagnosticSection.diagnostic.error("Unrecoverable error with the biometric test. Error code: $i")
            // The pending authentication job is cancelled before the status is written, so a late
            // result cannot overwrite the aborted outcome.
            viewModel.authenticationJob?.cancel()
            // Error codes 7 and 9 map to LOCKED_OUT; every other unrecoverable code maps to
            // FAILED.
            if (i != 7 && i != 9) {
                b = BiometricStatus.FAILED
            } else {
                b = BiometricStatus.LOCKED_OUT
            }
            val g = TaskOutcome.ABORTED
            // This is always false, because g is ABORTED, so the test is marked as not successful.
            val z: Boolean = g == TaskOutcome.SUCCESS
            val w = viewModel.biometricTest
            w.setSuccess(z)
            UiHelpers.putBiometricStatus(w, b)
            viewModel.updateStatus(status = g, summary = CartSummaryView.toStatusDetails(b))
        } else if (i in BiometricTestViewModel.recoverableErrorCodes) {
            DiagnosticSection.diagnostic.warn("Recoverable error with the biometric test. Error code: $i")
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val b: BiometricStatus
        val viewModel: BiometricTestViewModel = this.fragment.viewModel
        val g: TaskOutcome = TaskOutcome.SUCCESS
        b = BiometricStatus.SUCCEED
        val w = viewModel.biometricTest
        w.setSuccess(true)
        UiHelpers.putBiometricStatus(w, b)
        viewModel.updateStatus(status = g, summary = CartSummaryView.toStatusDetails(b))
    }
}
