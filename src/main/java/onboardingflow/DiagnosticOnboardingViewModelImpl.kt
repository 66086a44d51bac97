package onboardingflow

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import com.jalnerio.features.diagnostic.onboarding.orders.OrderPickFragment
import diagnostic.model.DiagnosticContext

/**
 * The diagnostic onboarding's view model (DiagnosticOnboardingActivity and its steps). Guess: its
 * implementation is lost; written from its callers: the onboarding opens on the order check (this
 * version's one step, OrderPickFragment: the user's order lines, or the tests without an order), the
 * steps set the toolbar title, and the run is for no order until one is picked.
 */
class DiagnosticOnboardingViewModelImpl : DiagnosticOnboardingViewModel() {

    override val currentStep = MutableLiveData<DiagnosticOnboardingFragment>(OrderPickFragment.newInstance())

    override val messages = MutableLiveData<CharSequence>()

    // This run's own context (the order check fills its booking), not the shared default.
    override val diagnosticContext: DiagnosticContext = DiagnosticContext(null)

    /** Guess: after the user signed in with another account, the order check starts again. */
    override fun onOrderSelectionResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) currentStep.value = OrderPickFragment.newInstance()
    }

    override fun setToolbarTitle(title: String) {
        messages.value = title
    }
}
