/*
 * Runs the proximity sensor test, and its declared test type and suite both select the proximity
 * sensor. A Koin-built view model, given the fragment's helper, starts its diagnostic check and
 * then receives the sensor's readings through a dispatch callback. Both steps happen only when
 * savedInstanceState is null, so a fragment recreated with saved state neither restarts the check
 * nor attaches the callback again.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.ui

import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.timeout.AccelerometerTestVariant as TestSuite
import diagnostic.model.DeviceFeature as TestType
import diagnostic.sensor.ProximitySensorTest as ProximityViewModel
import app.ui.dispatch2.DispatchLambda

class ProximityTestSuiteFragment : BaseTestFragment() {
    override val testTypes: Array<TestType> = arrayOf(TestType.PROXIMITY_SENSOR)

    override val suiteType = TestSuite.PROXIMITY_SENSOR

    override val contentLayoutId = R.layout.fragment_test_sensor_proximity

    override val viewModel: ProximityViewModel by viewModel { parametersOf(helper) }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState == null) {
            with(viewModel) {
                diagnosticCheck.start()

                // Each proximity reading goes to the test (DispatchLambda kind 17), which passes once
                // it has seen both near and far.
                sensor.callback = DispatchLambda(17, this)
            }
        }
    }

    companion object
}
