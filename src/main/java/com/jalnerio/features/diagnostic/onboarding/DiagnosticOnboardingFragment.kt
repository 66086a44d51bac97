/*
 * Base for the onboarding steps: each step gets its host activity for navigation calls and the
 * activity-scoped view model, so all steps share one state.
 */
package com.jalnerio.features.diagnostic.onboarding

import com.jalnerio.features.base.BaseFragment
import onboardingflow.DiagnosticOnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

abstract class DiagnosticOnboardingFragment : BaseFragment(0) {

    val onboardingActivity: DiagnosticOnboardingActivity by lazy {
        requireActivity() as DiagnosticOnboardingActivity
    }

    val viewModel: DiagnosticOnboardingViewModel by activityViewModel()
}
