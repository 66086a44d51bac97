/*
 * Runs the accelerometer and gyroscope sensor test screen. The suite comes from the arguments, and
 * onViewCreated wires the circular arcs view and the view model's observers before starting
 * whichever sensor test still has work. The gyroscope goes first when its sensor exists and is
 * unfinished; otherwise the accelerometer view is shown.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui

import accelerometer.AccelerometerViewModel
import android.os.Bundle
import android.view.View
import com.jalnerio.features.diagnostic.R
import com.jalnerio.features.diagnostic.databinding.FragmentTestSensorAccelerometerBinding
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import app.diagnostics.events.GyroscopeTestEvent
import livedata.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel
import testsuites.TestSuite
import testtypes.TestType
import app.insurance.viewBinding
import strings.R as StringsR


/**
 * Kept out of the build: AccelerometerTestSuiteFragment's first-commit body, written against another
 * version of the sensor test (the lost accelerometer.AccelerometerViewModel with arcsProgress,
 * notSupported, title, gyroscopeSensor, onGyroscopeChanged, showAccelerometerView, a generic
 * BaseTestFragment and a circularArcs view), moved unchanged out of it. The built test is
 * app.diagnostic.sensor.SensorDiagnosticViewModel, driven by the accelerometer package's helpers.
 */
internal class LostAccelerometerTestSuiteFragment : BaseTestFragment<AccelerometerViewModel>() {
    /**
     * Updated by the notSupported observer; this class only stores it.
     */
    private var isNotSupported = false

    override val testTypes: Array<TestType> =
        arrayOf(
            TestType.ACCELEROMETER,
            TestType.GYROSCOPE,
        )

    override val viewModel: AccelerometerViewModel by viewModel()

    override val suiteType: TestSuite
        get() = testSuite

    override val layoutId: Int = R.layout.fragment_test_sensor_accelerometer

    /**
     * Read lazily from the "ARG_TEST_SUITE" argument. It falls back to ACCELEROMETER when there
     * are no arguments or the value is not a TestSuite.
     */
    private val testSuite by lazy {
        arguments?.getSerializable("ARG_TEST_SUITE") as? TestSuite
            ?: TestSuite.ACCELEROMETER
    }

    val binding by viewBinding(FragmentTestSensorAccelerometerBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // A change of the arcs' centre is handled as a tap on the close button.
        with(binding.circularArcs) {
            onCenterChanged = { viewModel.onCloseButtonClicked() }
        }

        with(viewModel) {
            // The progress value itself is unused here; each new value only forces the arcs to
            // redraw.
            arcsProgress.observe(viewLifecycleOwner) {
                binding.circularArcs.invalidate()
            }
            observeNonNull(notSupported, viewLifecycleOwner) {
                isNotSupported = it
            }
            title.observe(viewLifecycleOwner) { text ->
                requireActivity().title = text
            }

            // The gyroscope is checked before the accelerometer. It records the BEFORE_START
            // event, sets its title, starts the test and routes each sensor reading to
            // onGyroscopeChanged. If neither sensor exists or both tests are finished, nothing
            // starts.
            if (gyroscopeSensor.sensor != null && !isGyroscopeFinished) {
                updateEvent(GyroscopeTestEvent.BEFORE_START)
                title.k(resources.getString(StringsR.string.diagnostic_test_gyroscope_before_start_title))
                diagnosticTest.start()
                gyroscopeSensor.listener = { onGyroscopeChanged() }
            } else if (accelerometerSensor.sensor != null && !isAccelerometerFinished) {
                showAccelerometerView()
            }
        }
    }

    companion object
}
