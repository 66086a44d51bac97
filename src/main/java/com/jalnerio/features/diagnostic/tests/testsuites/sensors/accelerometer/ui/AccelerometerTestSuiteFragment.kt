package com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui

import accelerometer.AccelerometerFragmentAction
import accelerometer.AccelerometerFragmentObserver
import accelerometer.SensorBindingFunction
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import app.diagnostic.sensor.SensorDiagnosticViewModel
import app.diagnostic.sensor.SensorValuesListener
import app.diagnostics.events.GyroscopeTestEvent
import app.geometry.Circle
import app.insurance.viewBinding
import app.resources10.StringResourceIds
import app.timeout.AccelerometerTestVariant as TestSuite
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import diagnostic.model.DeviceFeature as TestType
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder

// The first-commit body (another version's view model) is in LostAccelerometerTestSuiteFragment.
class AccelerometerTestSuiteFragment : BaseTestFragment() {

    override val testTypes: Array<TestType> =
        arrayOf(
            TestType.ACCELEROMETER,
            TestType.GYROSCOPE,
        )

    // Action kind 1 hands the Koin definition the Diagnostic of the arguments.
    @Suppress("UNCHECKED_CAST")
    override val viewModel: SensorDiagnosticViewModel by viewModel(
        parameters = AccelerometerFragmentAction(this, 1) as () -> ParametersHolder
    )

    // Action kind 2 picks the timeout variant from the sensors the device has.
    override val suiteType: TestSuite by lazy(AccelerometerFragmentAction(this, 2) as () -> TestSuite)

    override val contentLayoutId: Int = R.layout.fragment_test_sensor_accelerometer

    val binding by viewBinding(SensorBindingFunction)

    /** The test zone circle (action kind 4), read once the zone is laid out. */
    val resultLazy = lazy(AccelerometerFragmentAction(this, 4) as () -> Circle)

    /** The shake animation of the sight (action kind 3). */
    val sensorLazy = lazy(AccelerometerFragmentAction(this, 3) as () -> Animation)

    /** True while the shake animation plays (set by its listener). */
    var hasStarted = false

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Filling every arc of the zone passes the accelerometer test (action kind 0).
        binding.testZone.onCenterChanged = AccelerometerFragmentAction(this, 0) as () -> Unit

        with(viewModel) {
            axisProgress.observe(viewLifecycleOwner, AccelerometerFragmentObserver(this@AccelerometerTestSuiteFragment, 0)::invoke)
            // A gyroscope movement shakes the sight.
            descriptionLiveData.observe(viewLifecycleOwner, AccelerometerFragmentObserver(this@AccelerometerTestSuiteFragment, 1)::invoke)
            titleLiveData.observe(viewLifecycleOwner, AccelerometerFragmentObserver(this@AccelerometerTestSuiteFragment, 2)::invoke)

            // The gyroscope runs first; the accelerometer test starts only when there is no
            // gyroscope sensor or its test has already finished (the gyroscope listener starts it
            // on completion). With neither available, nothing starts here.
            if (hasGyroscope && !allAxesReached) {
                applyTest(GyroscopeTestEvent.instance)
                titleLiveData.value = resources.getString(StringResourceIds.diagnostic_test_gyroscope_before_start_title)
                resultIndicator.value.start()
                // The listener is attached after start(), so readings are handled only once the
                // test has begun; kind 1 reads gyroscope values.
                gyroscope.callback = SensorValuesListener(this, 1)
            } else if (hasAccelerometer && !isTestPassed) {
                startAccelerometerTest()
            }
        }
    }

    companion object
}
