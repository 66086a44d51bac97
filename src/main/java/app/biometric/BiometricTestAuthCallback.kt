/*
 * Receives BiometricPrompt results and writes them into the biometric test view model. A success
 * marks the test as passed with status SUCCEED. An error code listed as unrecoverable cancels the
 * running authentication job and aborts the test with a failure or lock-out status, and a
 * recoverable one is only logged. Both recording paths set the success flag, store the status
 * through UiHelpers, and then call updateStatus with a summary derived from that status.
 */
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

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        val biometricStatus: BiometricStatus
        val viewModel: BiometricTestViewModel = this.fragment.viewModel
        // An error code found in neither list is ignored with no log and no status change.
        if (errorCode in BiometricTestViewModel.unrecoverableErrorCodes) {
            DiagnosticSection.diagnostic.error("Unrecoverable error with the biometric test. Error code: $errorCode")
            // With no job running, the safe call does nothing and the status is still recorded.
            viewModel.authenticationJob?.cancel()
            // In androidx.biometric, codes 7 and 9 are ERROR_LOCKOUT and ERROR_LOCKOUT_PERMANENT,
            // so only those codes give LOCKED_OUT; every other unrecoverable code gives FAILED.
            if (errorCode != 7 && errorCode != 9) {
                biometricStatus = BiometricStatus.FAILED
            } else {
                biometricStatus = BiometricStatus.LOCKED_OUT
            }
            val outcome = TaskOutcome.ABORTED
            // This is always false, because outcome is ABORTED, so the test is marked as not successful.
            val success: Boolean = outcome == TaskOutcome.SUCCESS
            val biometricTest = viewModel.biometricTest
            biometricTest.setSuccess(success)
            UiHelpers.putBiometricStatus(biometricTest, biometricStatus)
            viewModel.updateStatus(status = outcome, summary = CartSummaryView.toStatusDetails(biometricStatus))
        } else if (errorCode in BiometricTestViewModel.recoverableErrorCodes) {
            DiagnosticSection.diagnostic.warn("Recoverable error with the biometric test. Error code: $errorCode")
        }
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        val biometricStatus: BiometricStatus
        val viewModel: BiometricTestViewModel = this.fragment.viewModel
        val outcome: TaskOutcome = TaskOutcome.SUCCESS
        biometricStatus = BiometricStatus.SUCCEED
        val biometricTest = viewModel.biometricTest
        // Success is written before the status and the summary, the same order as the error path.
        biometricTest.setSuccess(true)
        UiHelpers.putBiometricStatus(biometricTest, biometricStatus)
        viewModel.updateStatus(status = outcome, summary = CartSummaryView.toStatusDetails(biometricStatus))
    }
}
