package diagnostic.onboarding

import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingFragment

/**
 * Navigation of the diagnostic onboarding host (DiagnosticOnboardingActivity), which its
 * fragments reach through requireActivity().
 */
interface DiagnosticOnboardingNavigation {
    fun showFragment(fragment: DiagnosticOnboardingFragment)
    fun openNextScreen()
    fun openOrderSelection()
}
