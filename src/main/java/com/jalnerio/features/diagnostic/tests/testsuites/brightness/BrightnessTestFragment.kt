/*
 * Runs the brightness test as a small state machine driven by the view model's state LiveData,
 * which holds a TestPhase. Each change calls showPhase. For the permission request it fills the
 * root title and buttons; for the other phases it points the step display at one of the step view
 * models. The positive button reads the same phase to decide whether to launch the permission
 * request, start the view model or record the status. Each view model is built lazily by
 * ViewModelFactoryLambda with its own owner producer and supplier kind. As a StateHost, the
 * fragment exposes permission launchers that are built when it is constructed.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.brightness

import app.diagnostic.upload.FunctionObserverAdapter
import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import app.state6.BrightnessTestViewModel
import binding.ViewBindingCallback as OnClearAction
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.FragmentTestBrightnessBinding
import databinding.IncludeTestDeclarativeTopBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.model.DeviceFeature
import app.mvi.ChannelKeyBase
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import app.diagnostic.brightness.BrightnessOwnerProducer
import app.diagnostic.brightness.BrightnessTestCallback
import app.diagnostic.brightness.BrightnessTestSupplier
import app.diagnostic.brightness.ViewModelFactoryLambda
import diagnostic.ui.DiagnosticHost as StepViewModel
import app.timeout.AccelerometerTestVariant as SuiteType
import androidx.lifecycle.lifecycleScope
import app.diagnostic.brightness.TestPhase
import app.mvi.Int22Holder
import app.mvi.PermissionRequest
import app.resources10.StringResourceIds
import app.state6.BrightnessPreStartViewModel
import app.state6.BrightnessQuestionViewModel
import app.state6.BrightnessRunningViewModel
import diagnostic.ui.DiagnosticViewModel.Companion.updateStatus
import kotlinx.coroutines.launch

class BrightnessTestFragment : BaseTestFragment(), StateHost {

    /**
     * The main view model is built on first read without locking; the step view models below
     * follow the same pattern with their own producer and supplier kinds.
     */
    private val testViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 0), BrightnessTestSupplier(this, 0), 1)
    )
    private val contentLayoutIdValue: Int = R.layout.fragment_test_brightness
    private val testTypesValue = arrayOf(DeviceFeature.BRIGHTNESS)
    private val suiteTypeValue = SuiteType.BRIGHTNESS

    private val views by lazy(BrightnessTestSupplier(this, 1))

    val binding: FragmentTestBrightnessBinding by viewBinding(BrightnessTestCallback(this, 2) as (View) -> FragmentTestBrightnessBinding)
    /**
     * Assigned in onViewCreated before any read; each new view replaces it with a binding of that
     * view's top layout.
     */
    var topBinding: IncludeTestDeclarativeTopBinding by d_2.Y(this, OnClearAction(13))

    private val firstStepViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 1), BrightnessTestSupplier(this, 2), 2)
    )

    /**
     * Created with the fragment, not lazily; permissionLaunchers() returns this instance, and the
     * positive button launches it in the PERMISSION phase.
     */
    private val state: PermissionLaunchers = V1_2.C0(
        this,
        BrightnessTestCallback(this, 3)
    )

    private val secondStepViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 2), BrightnessTestSupplier(this, 3), 3)
    )

    private val thirdStepViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 3), BrightnessTestSupplier(this, 4), 4)
    )

    private val fourthStepViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 4), BrightnessTestSupplier(this, 5), 0)
    )

    override fun permissionLaunchers(): PermissionLaunchers = state

    override fun isSupported(permission: ChannelKeyBase): Boolean = V1_2.h(this, permission)

    override val testTypes: Array<DeviceFeature> get() = testTypesValue

    override val contentLayoutId: Int get() = contentLayoutIdValue

    override val suiteType: SuiteType get() = suiteTypeValue

    override val extraViews: Array<View> get() = views as Array<View>

    /**
     * Each call adds a new observer bound to viewLifecycleOwner, so it lasts until the view is
     * destroyed, not until the phase changes.
     */
    fun observeStep(stepViewModel: StepViewModel) {
        stepViewModel.getDeclarableUi().observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(BrightnessTestCallback(this, 1))
        )
    }

    override val viewModel: BrightnessTestViewModel get() = testViewModel as BrightnessTestViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBinding = IncludeTestDeclarativeTopBinding.bind(binding.topLayout.root)
        topBinding.animationView.setAnimation(R.raw.lottie_brightness)
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.widthScaleLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(BrightnessTestCallback(this, 0))
        )
        // The positive button acts for the current phase: it asks for the permission, starts the
        // sweep, or answers yes (the base's success); no stays the base's abort.
        rootBinding.positiveButton.setOnClickListener {
            // For example, in PERMISSION a tap launches the request and in INTRO it calls start();
            // in RUNNING or DECLARATIVE, or while the state holds null, it falls through to
            // updateStatus().
            when (viewModel.state.value) {
                // The result comes back through the launchers' callback (BrightnessTestCallback
                // kind 3), not through the request.
                TestPhase.PERMISSION -> state.launch(PermissionRequest(Int22Holder.DEFAULT) { })
                TestPhase.INTRO -> viewModel.start()
                else -> viewModel.updateStatus()
            }
        }
        // Registered after the click listener and topBinding are set up; LiveData hands the
        // current phase to this observer once the view lifecycle is started.
        viewModel.state.observe(viewLifecycleOwner) { showPhase(it) }
    }

    /**
     * Shows the phase's step: the permission request, the intro, the running sweep (which moves
     * the test on when it ends) or the question.
     */
    // Guess: the original phase switch is lost; each phase's step is the fragment's step view model.
    private fun showPhase(phase: TestPhase) {
        when (phase) {
            TestPhase.PERMISSION -> {
                // The permission step has no screen of its own.
                rootBinding.titleView.setText(StringResourceIds.diagnostic_permission_brightness_intro)
                // Here the positive button reads continue, and the click handler turns that tap
                // into the permission launch.
                rootBinding.positiveButton.text = getString(StringResourceIds.common_continue)
                rootBinding.positiveButton.visibility = View.VISIBLE
                // GONE also frees the button's space; no other branch here changes the negative
                // button's visibility.
                rootBinding.negativeButton.visibility = View.GONE
            }
            TestPhase.INTRO -> observeStep(secondStepViewModel as BrightnessPreStartViewModel)
            TestPhase.RUNNING -> {
                val running = thirdStepViewModel as BrightnessRunningViewModel
                observeStep(running)
                // Launched in the view's lifecycleScope, so the sweep is cancelled with the view;
                // a recreated view still in RUNNING starts it again through the state observer.
                viewLifecycleOwner.lifecycleScope.launch { running.start() }
            }
            TestPhase.DECLARATIVE -> observeStep(fourthStepViewModel as BrightnessQuestionViewModel)
        }
    }

    companion object
}
