/*
 * Turns one action code, fixed at construction, into one of four jobs for the biometric test
 * fragment. Code 0 builds the layout's view binding, 1 shows a biometric prompt, 2 cancels it, and
 * any other code copies a UI state into the fragment's binding. The argument of invoke is ignored
 * for codes 0 and 2 and cast to the needed type otherwise, so a wrong argument type throws
 * ClassCastException. Codes 1 to 3 work through the fragment's biometricPrompt and binding
 * properties.
 */
package app.biometric

import android.widget.TextView
import androidx.biometric.BiometricPrompt
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.jalnerio.design.system.widget.action.RevolveButtonView
import com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui.BiometricTestFragment
import app.diagnostic3.R
import app.diagnostic4.DiagnosticSection
import androidx.viewbinding.ViewBindings
import databinding.BiometricTestBinding
import diagnostic.biometric.BiometricDialogUi
import diagnostic.biometric.UiState as BiometricUiState
import android.view.View

public class BiometricTestActionHandler(val fragment: BiometricTestFragment, val action: Int) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when (action) {
            0 -> {
                val rootView = fragment.requireView().findViewById<View>(R.id.biometricTestLayout)
                // The cast throws if biometricTestLayout is absent or is not a ConstraintLayout,
                // before any child lookup runs.
                val layout = rootView as ConstraintLayout
                // Tracks the id of the child view being looked up, for the error message
                var missingId = R.id.lottieAnim
                // Children are looked up in a fixed order (animation, button, title), and the
                // first missing one stops the chain.
                val lottieAnim = ViewBindings.findChildViewById<View>(rootView, missingId) as LottieAnimationView?
                if (lottieAnim != null) {
                    missingId = R.id.positiveBtn
                    val positiveBtn = ViewBindings.findChildViewById<View>(rootView, missingId) as RevolveButtonView?
                    if (positiveBtn != null) {
                        missingId = R.id.titleLbl
                        val titleLbl = ViewBindings.findChildViewById<View>(rootView, missingId) as TextView?
                        if (titleLbl != null) {
                            return BiometricTestBinding(layout, lottieAnim, positiveBtn, titleLbl)
                        }
                    }
                }
                // missingId still holds the id whose lookup returned null, so if lottieAnim is
                // found but positiveBtn is not, the message names positiveBtn.
                val resourceName = rootView.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val biometricDialogUi = p1 as BiometricDialogUi
                // runCatching captures anything thrown while building the prompt info or starting
                // authentication, so a failure is logged below instead of reaching the caller.
                val result = runCatching {
                    val builder = BiometricPrompt.PromptInfo.Builder()
                    builder.setTitle(biometricDialogUi.title)
                    builder.setNegativeButtonText(biometricDialogUi.cancelBtn)
                    // With confirmation not required, the prompt can finish on a passive biometric
                    // match without an extra confirm tap.
                    builder.setConfirmationRequired(false)
                    val promptInfo = builder.build()
                    fragment.biometricPrompt.authenticate(promptInfo)
                }

                val error = result.exceptionOrNull()
                if (error != null) {
                    // An IllegalStateException is read as the dialog already being shown and only
                    // warned about; any other throwable is logged as an error. Unit is returned in
                    // both cases.
                    if (error is IllegalStateException) {
                        DiagnosticSection.diagnostic.warn("Biometric dialog is already visible.")
                    } else {
                        DiagnosticSection.diagnostic.error("Exception when trying to display the dialog", error)
                    }
                }
                return Unit
            }
            2 -> {
                // This is BiometricPrompt.cancelAuthentication, which the decompiled code had inlined:
                // with no client fragment manager, or no BiometricFragment under its tag, it only
                // logs; otherwise it cancels with reason 3 (canceled from the client).
                fragment.biometricPrompt.cancelAuthentication()
                return Unit
            }
            else -> {
                // This branch covers every code other than 0, 1 and 2, and p1 must be a
                // BiometricUiState.
                val uiState = p1 as BiometricUiState
                val binding = fragment.binding
                binding.titleLbl.setText(uiState.title)
                binding.positiveBtn.text = uiState.positiveBtn
                binding.lottieAnim.setAnimation(uiState.lottieAnim)
                return Unit
            }
        }
    }
}
