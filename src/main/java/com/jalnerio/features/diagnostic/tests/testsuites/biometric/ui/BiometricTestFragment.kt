/*
 * Runs the touch-sensor biometric check inside the diagnostic suite. BaseTestFragment reads the
 * test types, layout, suite type, extra views and view model through the overrides here.
 * onViewCreated lets the base set up first. It then animates the test container, ties the view
 * model to the view lifecycle and sends the dialog, event and before-start streams to
 * BiometricTestActionHandler kinds 1, 2 and 3. The view model, extra views and prompt are each
 * built only when first read.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.biometric.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.View
import app.insurance.viewBinding
import diagnostic.biometric.BiometricTestViewModel
import app.biometric.BiometricTestActionHandler
import app.biometric.BiometricTestSupplier
import app.biometric.DeferredProvider
import com.jalnerio.features.diagnostic.R
import databinding.BiometricTestBinding
import androidx.biometric.BiometricPrompt
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.braze.ui.inappmessage.i_2
import diagnostic.model.DeviceFeature
import app.diagnostic.micro.ViewModelFactoryLambda as ViewModelInitializer
import livedata.observeNonNull
import app.observer.ObserverAdapter
import app.timeout.AccelerometerTestVariant as SuiteType

class BiometricTestFragment : BaseTestFragment() {

    private val testTypesValue = arrayOf(DeviceFeature.BIOMETRIC_SENSOR_TOUCH)

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this must be first read on a single thread;
     * fragment callbacks run on the main thread.
     */
    private val testViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelInitializer(this, DeferredProvider(0, this), BiometricTestSupplier(this, 0), 28)
    )

    private val suiteTypeValue = SuiteType.BIOMETRIC
    private val contentLayoutIdValue: Int = R.layout.fragment_test_biometric

    private val views by lazy(BiometricTestSupplier(this, 1))

    // BiometricTestSupplier's default kind builds the prompt (BiometricPrompt with the main
    // executor and BiometricTestAuthCallback).
    @Suppress("UNCHECKED_CAST")
    val biometricPrompt: BiometricPrompt by lazy(BiometricTestSupplier(this, 2) as () -> BiometricPrompt)

    // Handler kind 0 binds the biometricTestLayout inside the fragment's view.
    @Suppress("UNCHECKED_CAST")
    val binding: BiometricTestBinding by viewBinding(
        BiometricTestActionHandler(this, 0) as (View) -> BiometricTestBinding
    )

    override val testTypes: Array<DeviceFeature> get() = testTypesValue

    override val contentLayoutId: Int get() = contentLayoutIdValue

    override val suiteType: SuiteType get() = suiteTypeValue

    /**
     * The supplier's value is cast on each read; if it is not a View array, the cast throws
     * ClassCastException.
     */
    override val extraViews: Array<View> get() = views as Array<View>

    override val viewModel: BiometricTestViewModel get() = testViewModel as BiometricTestViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new LayoutTransition animates views that are added to or removed from the test
        // container.
        rootBinding.testContainer.layoutTransition = LayoutTransition()
        // The view model observes the view's lifecycle, not the fragment's, so each recreated view
        // registers it again.
        viewModel.let { viewModel ->
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
            viewModel.dialogUi.observeNonNull(
                viewLifecycleOwner,
                BiometricTestActionHandler(this@BiometricTestFragment, 1)
            )

            viewModel.events.observeNonNull(
                viewLifecycleOwner,
                BiometricTestActionHandler(this@BiometricTestFragment, 2)
            )

            // Like the two observers above, this one is bound to viewLifecycleOwner, so it is
            // removed when the view is destroyed and never delivers to a dead view.
            viewModel.beforeStartState.observe(
                viewLifecycleOwner,
                ObserverAdapter(BiometricTestActionHandler(this@BiometricTestFragment, 3))
            )
        }

        binding.positiveBtn.setOnClickListener(i_2(4, this))
    }

    companion object
}
