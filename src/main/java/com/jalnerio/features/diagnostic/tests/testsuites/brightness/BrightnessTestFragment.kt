package com.jalnerio.features.diagnostic.tests.testsuites.brightness

import adapters.ObserverFunctionAdapter
import android.os.Bundle
import android.view.View
import bindings.viewBinding
import brightness.BrightnessTestViewModel
import cleanup.OnClearAction
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.FragmentTestBrightnessBinding
import com.jalnerio.features.diagnostic.databinding.IncludeTestDeclarativeTopBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.V1_2
import diagnostic.model.DeviceFeature
import permission.Permission
import app.mvi.PermissionLaunchers
import app.mvi.StateHost
import providers.BrightnessOwnerProducer
import app.diagnostic.brightness.BrightnessTestCallback
import providers.BrightnessTestSupplier
import providers.ViewModelFactoryLambda
import steps.StepViewModel
import suite.SuiteType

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
    private val contentLayoutId: Int = R.layout.fragment_test_brightness
    private val testTypes = arrayOf(DeviceFeature.BRIGHTNESS)
    private val suiteType = SuiteType.BRIGHTNESS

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
    override val state: PermissionLaunchers = V1_2.C0(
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

    override fun hasPermission(permission: Permission): Boolean = V1_2.h(this, permission)

    override fun getTestTypes(): Array<DeviceFeature> = testTypes

    override fun getContentLayoutId(): Int = contentLayoutId

    override fun getSuiteType(): SuiteType = suiteType

    override fun getExtraViews(): Array<View> = views as Array<View>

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

    override fun getViewModel(): BrightnessTestViewModel = testViewModel as BrightnessTestViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topBinding must be bound before any use of it, because it wraps the included top layout
        // of this view.
        topBinding = IncludeTestDeclarativeTopBinding.bind(binding.topLayout.root)
        topBinding.lottieView.setAnimation(R.raw.lottie_brightness)
        // The view model observes the view lifecycle, not the fragment's, so it starts over with
        // each new view.
        viewLifecycleOwner.lifecycle.addObserver(getViewModel())
        getViewModel().widthScaleLiveData.observe(
            viewLifecycleOwner,
            ObserverFunctionAdapter(21, BrightnessTestCallback(this, 0))
        )
    }

    companion object
}
