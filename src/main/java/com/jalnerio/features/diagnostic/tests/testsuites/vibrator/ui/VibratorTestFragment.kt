/*
 * Runs the vibrator test on the declarative test base. The base gets this screen's VIBRATOR
 * feature, its variant and a view model built with helper, and declarativeViewModel hands that
 * same instance to the base.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.vibrator.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import app.haptics.VibrationLifecycleObserver
import app.haptics.VibratorDiagnosticTest
import diagnostic.model.DeviceFeature
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import res.R
import app.timeout.AccelerometerTestVariant

internal class VibratorTestFragment : DeclarativeTestFragment() {

    override val testTypes: Array<DeviceFeature> = arrayOf(DeviceFeature.VIBRATOR)
    override val suiteType: AccelerometerTestVariant = AccelerometerTestVariant.VIBRATOR
    // The view model's definition takes the test's Diagnostic, as every test screen passes it.
    override val viewModel by viewModel<VibratorDiagnosticTest> { parametersOf(helper) }
    override val declarativeViewModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBinding.animationView.setAnimation(R.raw.lottie_beezz)
        // The observer follows the view's lifecycle rather than the fragment's, and a new one is
        // added each time the view is created.
        viewLifecycleOwner.lifecycle.addObserver(VibrationLifecycleObserver(requireContext()))
    }
}
