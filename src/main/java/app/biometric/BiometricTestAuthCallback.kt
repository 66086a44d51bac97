package app.biometric

import O.p_2
import app.diagnostic4.DiagnosticSection
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import coroutinehelpers.JobHelpers
import diagnostic.biometric.BiometricStatus
import diagnostic.biometric.BiometricTestViewModel
import diagnostic.model.TaskOutcome
import diagnostic.ui.UiHelpers
import app.cart.util.CartSummaryView
import kT.a_2

public class BiometricTestAuthCallback(val fragment: BiometricTestFragment) : a_2() {

    override fun C(i: Int, errString: CharSequence) {
        val b: BiometricStatus
        val viewModel: BiometricTestViewModel = this.fragment.viewModel
        if (i in BiometricTestViewModel.unrecoverableErrorCodes) {
            DiagnosticSection.diagnostic.error("Unrecoverable error with the biometric test. Error code: $i")
            // The pending authentication job is cancelled before the status is written, so a late
            // result cannot overwrite the aborted outcome.
            JobHelpers.cancel(viewModel.authenticationJob)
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
            viewModel.updateStatus(outcome = g, statusDetails = CartSummaryView.toStatusDetails(b))
        } else if (i in BiometricTestViewModel.recoverableErrorCodes) {
            DiagnosticSection.diagnostic.warn("Recoverable error with the biometric test. Error code: $i")
        }
    }

    override fun D(result: p_2) {
        val b: BiometricStatus
        val viewModel: BiometricTestViewModel = this.fragment.viewModel
        val g: TaskOutcome = TaskOutcome.SUCCESS
        b = BiometricStatus.SUCCEED
        val w = viewModel.biometricTest
        w.setSuccess(true)
        UiHelpers.putBiometricStatus(w, b)
        viewModel.updateStatus(outcome = g, statusDetails = CartSummaryView.toStatusDetails(b))
    }
}
