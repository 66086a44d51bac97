package com.jalnerio.features.diagnostic.tests.testsuites

import android.os.Bundle
import android.view.View
import androidx.core.os.BundleCompat
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import app.insurance.viewBinding
import app.device.capability.DeviceCapability
import app.device.capability.Diagnostic
import app.diagnostic.DiagnosticListener
import app.diagnostic2.ProgressUiState
import app.diagnostic2.TestsSuitesBinder
import app.diagnostic2.TestsSuitesLazyProvider
import app.diagnostic2.TestsSuitesObserver
import bindings.ProgressBinding
import diagnostic.model.TaskOutcome
import livedata.observeEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import app.diagnostic2.TestsSuitesViewModel
import app.state.flag.Toggleable
import testresult.TestResultNotificationData

class TestsSuitesFragment : BaseFragment(0), Toggleable {

    override val layoutResId: Int = R.layout.fragment_tests_suites

    // The diagnostic the navigator put in the arguments: the view model's first Koin parameter
    // (TestsSuitesLazyProvider kind 0 reads it).
    @JvmField
    val sharedViewModelLazy: Lazy<Diagnostic> = lazy {
        BundleCompat.getParcelable(requireArguments(), ":ARG_DIAGNOSTIC", Diagnostic::class.java)
            ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
    }

    // The host as a DiagnosticListener, null under any other activity (kind 1).
    @Suppress("UNCHECKED_CAST")
    val diagnosticListener: DiagnosticListener? by lazy(TestsSuitesLazyProvider(this, 1) as () -> DiagnosticListener?)

    val binding: ProgressBinding by viewBinding(TestsSuitesBinder.INSTANCE)

    // Koin parameters: the diagnostic and the activity's intent (kind 0).
    @Suppress("UNCHECKED_CAST")
    val viewModel: TestsSuitesViewModel by viewModel(parameters = TestsSuitesLazyProvider(this, 0) as () -> ParametersHolder)

    /**
     * Always reports disabled, whatever the view model state.
     */
    override fun isEnabled(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // All observers are bound to viewLifecycleOwner, so they are dropped when the view is
            // destroyed and re-added on the next onViewCreated without duplicates.
            currentStep.observe(viewLifecycleOwner) { renderState(it) }
            closeEvent.observe(viewLifecycleOwner) { onNavigationEvent(it) }
            notificationMessage.observeEvent(viewLifecycleOwner) { onErrorEvent(it) }
            progress.observe(viewLifecycleOwner) { renderProgress(it) }
        }
        // Only subscribes when the hosting activity is a DiagnosticActivity; under any other
        // activity these suite updates are never observed.
        (diagnosticListener as? DiagnosticActivity)?.resultChannel?.let { suitesState ->
            suitesState.b.observeEvent(viewLifecycleOwner) { onSuitesEvent(it) }
            suitesState.c.observe(viewLifecycleOwner) { renderSuitesState(it) }
        }
    }

    // The observer group's kinds: 2 shows the step's screen, 3 ends the diagnostic, 4 shows a
    // result banner, 5 moves the progress bar, 0 takes a finished test's outcome, 1 hides the bar.
    private fun renderState(step: DeviceCapability?) = TestsSuitesObserver(this, 2).invoke(step)

    private fun onNavigationEvent(event: Unit?) = TestsSuitesObserver(this, 3).invoke(event)

    private fun onErrorEvent(data: TestResultNotificationData) = TestsSuitesObserver(this, 4).invoke(data)

    private fun renderProgress(state: ProgressUiState?) = TestsSuitesObserver(this, 5).invoke(state)

    private fun onSuitesEvent(outcome: TaskOutcome) = TestsSuitesObserver(this, 0).invoke(outcome)

    private fun renderSuitesState(inTest: Boolean?) = TestsSuitesObserver(this, 1).invoke(inTest)

    companion object
}
