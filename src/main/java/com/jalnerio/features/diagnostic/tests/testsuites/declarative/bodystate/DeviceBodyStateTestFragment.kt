/*
 * Declares the physical-case step of the diagnostic as a multi-choice test. The shared base
 * fragment runs the flow, and this class only supplies the view model, the tested feature, the
 * suite type and the animation.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.bodystate

import android.os.Bundle
import android.view.View
import diagnostic.test.declarative.DeclarativeTestViewModel
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.MultiChoiceTestFragment
import diagnostic.R
import diagnostic.model.DeviceFeature
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import diagnostic.ui.StepViewModel as MultiChoiceStepViewModel
import app.timeout.AccelerometerTestVariant as TestSuiteType

class DeviceBodyStateTestFragment : MultiChoiceTestFragment() {

    // ////////////////////////////////////////////////
    // ViewModel
    // ////////////////////////////////////////////////

    override val viewModel: DeclarativeTestViewModel by activityViewModel(parameters = { parametersOf(helper) })
    /**
     * Returns the activity-scoped view model built with helper, so every fragment of the host
     * activity that asks for it gets the same instance.
     */
    override fun getChoiceViewModel(): MultiChoiceStepViewModel = viewModel

    // ////////////////////////////////////////////////
    // Deal with test types
    // ////////////////////////////////////////////////

    override val testTypes: Array<DeviceFeature> = arrayOf(DeviceFeature.PHYSICAL_CASE)

    override val suiteType: TestSuiteType = TestSuiteType.PHYSICAL_CASE

    // ////////////////////////////////////////////////
    // Life cycle
    // ////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the base fragment's view setup is complete before the case
        // animation is set.
        binding.diagnosticAnim.setAnimation(R.raw.lottie_case)
    }
}
