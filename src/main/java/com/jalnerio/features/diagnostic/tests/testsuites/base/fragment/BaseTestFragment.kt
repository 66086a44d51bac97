package com.jalnerio.features.diagnostic.tests.testsuites.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.state.flag.Toggleable
import app.insurance.viewBinding
import com.jalnerio.features.base.BaseFragment
import com.jalnerio.features.diagnostic.R
import bindings.FragmentDiagnosticBinding
import livedata.observeEvent
import livedata.observeNonNull
import app.helpers.AppHelpers
import app.diagnostic.DiagnosticListener
import app.diagnostic.fragment.TestFragmentCallback
import app.dispatch4.LambdaDispatcher
import app.timeout.TimeoutVisibility
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import app.device.capability.Diagnostic
import app.timeout.AccelerometerTestVariant
import app.diagnostic.timeout.TestFragmentCallbacks
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.DiagnosticViewModel
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus

abstract class BaseTestFragment : BaseFragment(0), TestFragmentCallbacks,
    Toggleable {

    final override val layoutResId = R.layout.fragment_diagnostic

    // The test screens' Koin parameter: every reader (getHelper() in the test view-model factories)
    // passes it where the definitions take the Diagnostic. The suites screen (TestsSuitesObserver
    // kind 2) and its suite containers create the test screens without arguments. Guess: a screen
    // takes the diagnostic of the nearest fragment holding it in its arguments (the suites screen).
    val helper: Diagnostic by lazy {
        generateSequence<Fragment>(this) { it.parentFragment }
            .mapNotNull { host -> host.arguments?.let { BundleCompat.getParcelable(it, ":ARG_DIAGNOSTIC", Diagnostic::class.java) } }
            .firstOrNull()
            ?: throw IllegalArgumentException("arguments doesn't contain :ARG_DIAGNOSTIC")
    }

    abstract val testTypes: Array<DeviceFeature>

    open val extraViews: Array<View> = emptyArray()

    open val suiteType: AccelerometerTestVariant? = null

    open val contentLayoutId = View.NO_ID

    abstract val viewModel: DiagnosticViewModel

    // Lifts the view above the timeout text while it is shown.
    open fun animateTranslation(view: View, move: Boolean) {
        val marginBottom = resources.getDimensionPixelSize(
            R.dimen.diagnostic_test_bottom_margin
        )
        val movement = resources.getDimension(
            R.dimen.diagnostic_test_timeout_text_height
        ).unaryMinus()
        // When moving, the view rises by the timeout text height plus the bottom margin; otherwise
        // it returns to rest.
        val middle = if (move) movement else null
        // With a 16 px margin this gives -16 when moving and 0 when not.
        val bottom = if (move) -marginBottom else 0
        view.translationY = (middle ?: 0f) + bottom
    }

    // Places a nested test inside the test container.
    fun showChildTest(fragment: BaseTestFragment) {
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.testContainer, fragment, null)
        transaction.commit()
    }

    // The host's channel tells the suites screen a test is in progress (it hides its step
    // progress then). The first commit's form, for another version of the host, is in
    // LostBaseTestFragment.
    fun setTestInProgress(inTest: Boolean) {
        baseActivity?.setLightStatusBar(inTest)
        val listener = activity as? DiagnosticListener
        if (listener != null) {
            // Assumes every DiagnosticListener host is a DiagnosticActivity.
            (listener as DiagnosticActivity).resultChannel.c.setValue(inTest)
        }
    }

    override fun abortTest() {
        with(viewModel) { updateStatus(status = TaskOutcome.ABORTED) }
    }

    // Guess: the outcome picked on the timeout sheet ends the test, as abortTest ends it with
    // ABORTED.
    override fun onTimeoutOutcome(outcome: TaskOutcome) {
        viewModel.updateStatus(status = outcome)
    }

    /**
     * Back presses are always consumed here: the exit dialog is shown instead of leaving the test.
     */
    final override fun isEnabled(): Boolean {
        viewModel.showExitDialog()
        return true
    }

    val rootBinding: FragmentDiagnosticBinding by viewBinding(FragmentDiagnosticBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subclasses supply their content layout; with NO_ID nothing is inflated into the
        // container.
        if (contentLayoutId != View.NO_ID) {
            with(rootBinding.testContainer) {
                // Inflated without attaching, then appended last so it sits after any existing
                // children.
                addView(LayoutInflater.from(context).inflate(contentLayoutId, this, false), -1)
            }
        }
        rootBinding.negativeButton.setOnClickListener { abortTest() }
        rootBinding.positiveButton.setOnClickListener { viewModel.updateStatus() }
        with(viewModel) {
            // The view model is registered as a lifecycle observer of the view, so it follows the
            // view's lifecycle rather than the fragment's.
            viewLifecycleOwner.lifecycle.addObserver(this)
            // The test's outcome goes to the host's channel, where the suites screen moves on.
            getTitle().observeEvent(viewLifecycleOwner, TestFragmentCallback(this@BaseTestFragment, 0))
            getExitAlert().observeEvent(viewLifecycleOwner) {
                // Confirming the exit dialog aborts the test, marking it ABORTED (the built model's
                // confirm action signals on getScreenEvents()).
                AppHelpers.showDialogForFragment(this@BaseTestFragment, it)
            }
            // Handled once: cleared here, so a re-created view does not abort again.
            getScreenEvents().observeNonNull(viewLifecycleOwner) { getScreenEvents().value = null; abortTest() }
            // The permission, client-action and tutorial requests of the other version are in
            // LostBaseTestFragment: the built view model posts none of them.
        }
        // Guess: the timeout element (LambdaDispatcher kind 6, which shows it while the view model is
        // enabled, as a FAB or a text link after the test's input type) and its tap, which opens the
        // timeout sheet (TestFragmentCallback kind 4); no surviving file shows where they were joined.
        viewModel.isEnabled().observe(viewLifecycleOwner) { enabled ->
            LambdaDispatcher(rootBinding, 6, this).invoke(TimeoutVisibility(enabled, viewModel.getInputType()))
        }
        rootBinding.timeoutFab.setOnClickListener { TestFragmentCallback(this, 4).invoke(it) }
        rootBinding.timeoutTextBtn.setOnClickListener { TestFragmentCallback(this, 4).invoke(it) }
        // Guess: the link's word is the view model's title text, which nothing else reads.
        viewModel.getTitleText().observe(viewLifecycleOwner) { rootBinding.timeoutTextBtn.text = it }
        val binding = rootBinding
        with(viewModel) {
            // Progress overlay is shown only while loading is true.
            isLoading().observe(viewLifecycleOwner) { loading ->
                binding.progressContainer.visibility = if (loading) View.VISIBLE else View.GONE
            }
        }
    }
}
