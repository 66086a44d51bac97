package com.jalnerio.features.diagnostic.tests.testsuites.brightness

import adapters.ObserverFunctionAdapter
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
import steps.StepViewModel
import app.timeout.AccelerometerTestVariant as SuiteType

/**
 * Brightness test screen; as a StateHost it holds permission launchers and answers permission
 * checks for its steps.
 */
class BrightnessTestFragment : BaseTestFragment(), StateHost {

    /**
     * Each view model is built lazily without locking, so it must be accessed only from the main
     * thread.
     */
    private val testViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 0), BrightnessTestSupplier(this, 0), 1)
    )
    private val contentLayoutIdValue: Int = R.layout.fragment_test_brightness
    private val testTypesValue = arrayOf(DeviceFeature.BRIGHTNESS)
    private val suiteTypeValue = SuiteType.BRIGHTNESS

    private val views by lazy(BrightnessTestSupplier(this, 1))

    val binding: FragmentTestBrightnessBinding by viewBinding(BrightnessTestCallback(this, 2))
    /**
     * The delegate is given a clear action, so topBinding is valid only between onViewCreated and
     * view teardown.
     */
    var topBinding: IncludeTestDeclarativeTopBinding by d_2.Y(this, OnClearAction(13))

    private val firstStepViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactoryLambda(this, BrightnessOwnerProducer(this, 1), BrightnessTestSupplier(this, 2), 2)
    )

    /**
     * Permission launchers are created as the fragment is constructed, because activity-result
     * launchers must be registered before the fragment is started.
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
     * Step view models call this to have their events handled; events are dropped once the view is
     * destroyed.
     */
    fun observeStep(stepViewModel: StepViewModel) {
        stepViewModel.stepEvents().observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(21, BrightnessTestCallback(this, 1))
        )
    }

    override val viewModel: BrightnessTestViewModel get() = testViewModel as BrightnessTestViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topBinding must be bound before any use of it, because it wraps the included top layout
        // of this view.
        topBinding = IncludeTestDeclarativeTopBinding.bind(binding.topLayout.root)
        topBinding.animationView.setAnimation(R.raw.lottie_brightness)
        // The view model observes the view lifecycle, not the fragment's, so it starts over with
        // each new view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.widthScaleLiveData.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(21, BrightnessTestCallback(this, 0))
        )
    }

    companion object
}
