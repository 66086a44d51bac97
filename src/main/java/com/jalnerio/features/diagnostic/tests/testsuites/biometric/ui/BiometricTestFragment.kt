package com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import bindings.viewBinding
import diagnostic.biometric.BiometricTestViewModel
import app.biometric.BiometricTestActionHandler
import app.biometric.BiometricTestSupplier
import app.diagnostic.upload.FunctionObserverAdapter
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.FragmentTestBiometricBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.braze.ui.inappmessage.i_2
import diagnostic.model.DeviceFeature
import initializers.ViewModelInitializer
import livedata.observeNonNull
import app.observer.ObserverAdapter
import suite.SuiteType

/**
 * Test screen for the touch biometric sensor; the shared test flow comes from BaseTestFragment,
 * and this class supplies the layout, suite type and view model.
 */
class BiometricTestFragment : BaseTestFragment() {

    private val testTypes = arrayOf(DeviceFeature.BIOMETRIC_SENSOR_TOUCH)

    /**
     * Created on first access from the main thread only, so no lock is taken
     * (LazyThreadSafetyMode.NONE).
     */
    private val testViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, FunctionObserverAdapter(0, this), BiometricTestSupplier(this, 0), 28)
    )

    private val suiteType = SuiteType.BIOMETRIC
    private val contentLayoutId: Int = R.layout.fragment_test_biometric

    private val views by lazy(BiometricTestSupplier(this, 1))

    private val introViews by lazy(BiometricTestSupplier(this, 2))

    private val binding: FragmentTestBiometricBinding by viewBinding(
        BiometricTestActionHandler(this, 0)
    )

    override fun getTestTypes(): Array<DeviceFeature> = testTypes

    override fun getContentLayoutId(): Int = contentLayoutId

    override fun getSuiteType(): SuiteType = suiteType

    /**
     * Unchecked cast: the supplier must yield an Array<View>, or this throws ClassCastException at
     * call time.
     */
    override fun getExtraViews(): Array<View> = views as Array<View>

    override fun getViewModel(): BiometricTestViewModel = testViewModel as BiometricTestViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Animates children being added or removed in the shared container while the test state
        // changes.
        baseBinding.container.layoutTransition = LayoutTransition()
        getViewModel().let { viewModel ->
            viewLifecycleOwner.lifecycle.addObserver(getViewModel())
            // Every observer is bound to viewLifecycleOwner, so it is dropped in onDestroyView and
            // not doubled when the view is recreated.
            viewModel.resources.observeNonNull(
                viewLifecycleOwner,
                BiometricTestActionHandler(this@BiometricTestFragment, 1)
            )

            viewModel._events.observeNonNull(
                viewLifecycleOwner,
                BiometricTestActionHandler(this@BiometricTestFragment, 2)
            )

            // Uses plain observe rather than observeNonNull, so the ObserverAdapter callback also
            // receives null values.
            viewModel.initialState.observe(
                viewLifecycleOwner,
                ObserverAdapter(BiometricTestActionHandler(this@BiometricTestFragment, 3))
            )
        }

        binding.actionButton.setOnClickListener(i_2(4, this))
    }

    companion object
}
