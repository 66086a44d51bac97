/*
 * Configures the functional-state step of the diagnostic on top of DeclarativeTestFragment,
 * supplying a compact content layout, an activity-scoped view model, the tested feature, the suite
 * type and its animation.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.declarative.functional

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.R
import diagnostic.model.DeviceFeature
import app.diagnostic.functional.FunctionalDeclarativeScreen
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.core.parameter.parametersOf
import diagnostic.ui.DeclarableScreenViewModel
import app.timeout.AccelerometerTestVariant as TestSuiteType

internal class FunctionalTestFragment : DeclarativeTestFragment() {
    // ////////////////////////////////////////////////
    // Layout
    // ////////////////////////////////////////////////

    override val contentLayoutId: Int = R.layout.fragment_test_declarative_compact

    // ////////////////////////////////////////////////
    // ViewModel
    // ////////////////////////////////////////////////

    override val viewModel: FunctionalDeclarativeScreen by activityViewModel(parameters = { parametersOf(helper) })
    /**
     * Exposes the same activity-scoped instance under the base class's DeclarableScreenViewModel
     * type, so both properties always refer to one object; Koin builds it with helper as the
     * parameter.
     */
    override val declarativeViewModel: DeclarableScreenViewModel
        get() = viewModel

    // ////////////////////////////////////////////////
    // Deal with test types
    // ////////////////////////////////////////////////

    override val testTypes: Array<DeviceFeature> = arrayOf(DeviceFeature.FUNCTIONAL_STATE)

    override val suiteType: TestSuiteType = TestSuiteType.FUNCTIONAL

    // ////////////////////////////////////////////////
    // Life cycle
    // ////////////////////////////////////////////////

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses topBinding, which the base fragment sets up, so this line has to follow the super
        // call.
        topBinding.animationView.setAnimation(R.raw.lottie_functional)
    }
}
