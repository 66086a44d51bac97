/*
 * Runs diagnostic onboarding as a series of fragments swapped into one container and driven by a
 * Koin view model. The view model's currentStep feeds showFragment, and its messages set the
 * activity title. The step fragments call back through DiagnosticOnboardingNavigation. One call
 * leaves for the diagnostic destination and finishes this activity. The other launches order
 * selection for a result that goes back to the view model.
 */
package com.jalnerio.features.diagnostic.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import com.jalnerio.features.base.BaseActivity
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.ActivityDiagnosticOnboardingBinding
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.O1_2
// Guess: the lost destinations.Destination is NavigationRequest, the parameter of O1_2.P that the value goes to.
import app.nav.context.NavigationRequest as Destination
import diagnosticflow.DiagnosticDestination
import livedata.observeNonNull as nonNull
import diagnostic.onboarding.DiagnosticOnboardingNavigation
import onboardingflow.DiagnosticOnboardingViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import orderselection.OrderSelectionDestination

class DiagnosticOnboardingActivity : BaseActivity(), DiagnosticOnboardingNavigation {

    private val viewModel: DiagnosticOnboardingViewModel by viewModel()

    /**
     * Inflated on first access in onCreate; NONE suits it because it is only touched from the
     * lifecycle callbacks shown here.
     */
    private val binding: ActivityDiagnosticOnboardingBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDiagnosticOnboardingBinding.inflate(layoutInflater)
    }

    /**
     * Registered at construction, since the Activity Result API needs registration before the
     * activity starts; the result goes to the view model unchanged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            viewModel.onOrderSelectionResult(result)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        setSupportActionBar(binding.navBar)

        // Only non-null steps are shown, so a null step leaves the current fragment in place.
        // Handled once: cleared here, so a re-created activity does not add the restored step again.
        viewModel.currentStep.nonNull(this) {
            // Setting null notifies the observer again, but nonNull drops that value, so
            // showFragment runs once per step.
            viewModel.currentStep.value = null
            showFragment(it)
        }
        viewModel.messages.observe(this) { title = it }
    }

    override fun showFragment(fragment: DiagnosticOnboardingFragment) {
        val fragmentName = d_2.x(fragment)
        supportFragmentManager.commit {
            // The first fragment goes in with no animation and no back stack entry, so there is no
            // earlier step to pop back to. Later steps slide in and can be popped back to the
            // previous one.
            if (supportFragmentManager.fragments.size > 0) {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
                addToBackStack(fragmentName)
            }
            // The fragment's tag and its back stack name both come from fragmentName.
            replace(R.id.content, fragment, fragmentName)
        }
    }

    override fun openNextScreen() {
        val destination: Destination = GlobalContext.get().get<DiagnosticDestination> {
            parametersOf(viewModel.diagnosticContext)
        }
        startActivity(O1_2.P(destination))
        // Finishing after the start removes onboarding from the task, so back from the diagnostic
        // does not return here.
        finish()
    }

    override fun openOrderSelection() {
        // Order selection takes no parameters; its result comes back through resultLauncher to
        // onOrderSelectionResult, and this activity stays open.
        val destination: Destination = GlobalContext.get().get<OrderSelectionDestination> {
            parametersOf()
        }
        val intent = O1_2.P(destination)
        resultLauncher.launch(intent)
    }
}
