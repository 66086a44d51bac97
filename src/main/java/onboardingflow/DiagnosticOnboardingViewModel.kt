package onboardingflow

import androidx.activity.result.ActivityResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment
import diagnostic.model.DiagnosticContext

/**
 * The view model the diagnostic onboarding activity shares with its step fragments: the step to
 * show, the toolbar title and the diagnostic context of the run. No file implements it or registers
 * it with Koin; it has only the members its callers use.
 */
abstract class DiagnosticOnboardingViewModel : ViewModel() {
    /**
     * The onboarding step to show; the activity shows each non-null step and clears it, so a
     * re-created activity (whose fragment manager restores the step) does not add it again.
     */
    abstract val currentStep: MutableLiveData<DiagnosticOnboardingFragment>

    /** The toolbar title, which the activity shows as its title. */
    abstract val messages: LiveData<CharSequence>

    /**
     * Guess: a DiagnosticContext, as in diagnostic.onboarding.OnboardingViewModel; its callers only
     * pass it on as a Koin parameter.
     */
    abstract val diagnosticContext: DiagnosticContext

    /** Receives the result of the order selection screen the activity started. */
    abstract fun onOrderSelectionResult(result: ActivityResult)

    abstract fun setToolbarTitle(title: String)
}
