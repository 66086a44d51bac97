/*
 * Declares the graded physical-case step. It tests the same PHYSICAL_CASE feature and plays the
 * same case animation as DeviceBodyStateTestFragment, but runs through DeclarativeTestFragment
 * under the GRADE_PHYSICAL_CASE suite.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.grade.bodystate

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.R
import diagnostic.model.DeviceFeature
import diagnostic.declaration.DiagnosticTestDeclarationViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import diagnostic.ui.DeclarableScreenViewModel
import app.timeout.AccelerometerTestVariant as TestSuiteType

internal class GradeBodyStateTestFragment : DeclarativeTestFragment() {

    // ////////////////////////////////////////////////
    // ViewModel
    // ////////////////////////////////////////////////

    override val viewModel: DiagnosticTestDeclarationViewModel by activityViewModel(parameters = { parametersOf(arguments) })
    /**
     * Unlike the other test fragments, the Koin parameter here is the fragment arguments bundle,
     * which is null if none were set; this getter returns that same instance as the base type.
     */
    override val declarativeViewModel: DeclarableScreenViewModel
        get() = viewModel

    // ////////////////////////////////////////////////
    // Deal with test types
    // ////////////////////////////////////////////////

    override val testTypes: Array<DeviceFeature> = arrayOf(DeviceFeature.PHYSICAL_CASE)

    override val suiteType: TestSuiteType = TestSuiteType.GRADE_PHYSICAL_CASE

    // ////////////////////////////////////////////////
    // Life cycle
    // ////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // topBinding comes from the base fragment, so this follows the super call.
        topBinding.animationView.setAnimation(R.raw.lottie_case)
    }
}
