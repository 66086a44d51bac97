/*
 * Sets up the multiple-choice physical-screen test. One Koin-built view model, created with the
 * base class's helper, serves as both the diagnostic view model and the step view model that the
 * choice base class asks for. The animation is set once the base view setup has run.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.screenstate

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import diagnostic.model.DeviceFeature
import diagnostic.test.declarative.DeclarativeScreenTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeout.AccelerometerTestVariant
import diagnostic.ui.DiagnosticViewModel
import diagnostic.ui.StepViewModel

class ScreenStateTestFragment : MultiChoiceTestFragment() {

    private val testViewModel: DeclarativeScreenTestViewModel by viewModel { parametersOf(helper) }

    override val testTypes = arrayOf(DeviceFeature.PHYSICAL_SCREEN)

    override val suiteType = AccelerometerTestVariant.PHYSICAL_SCREEN

    override val viewModel: DiagnosticViewModel
        get() = testViewModel

    /**
     * This returns the same instance as viewModel, not a second view model, so both roles act on
     * one test object.
     */
    override fun getChoiceViewModel(): StepViewModel = testViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.diagnosticAnim.setAnimation(R.raw.lottie_screen_state)
    }
}
