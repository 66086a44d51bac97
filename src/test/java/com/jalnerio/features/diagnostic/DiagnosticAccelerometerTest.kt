package com.jalnerio.features.diagnostic

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.ui.AccelerometerTestSuiteFragment
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * On a device with an accelerometer (and no gyroscope) the diagnostic runs the accelerometer test after the display
 * tests: the test asks to tilt the device, and the sensor's values (fed through Robolectric's SensorManager) move its
 * sight: a tilt of 5 m/s² to the right with the device flat (z 9.8) moves it 20 px to the left. Left with its cross,
 * the test is skipped, its banner reads failed, and the diagnostic goes on to the vibrator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticAccelerometerTest {

    @Test
    fun theAccelerometersValuesMoveItsSight() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, true)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))

        val suites = DiagnosticRun.open()
        // Connectivity, speakers, screen colours, touch screen, multi-touch and brightness, each left with its cross.
        DiagnosticRun.skipTo(suites, DeviceCapability.ACCELEROMETER, 10)
        assertEquals(DeviceCapability.ACCELEROMETER, suites.viewModel.currentStep.value)
        val test = DiagnosticRun.currentTest(suites) as AccelerometerTestSuiteFragment
        assertEquals(app.getString(R.string.diagnostic_test_accelerometer_before_start_title), test.binding.titleLbl.text.toString())

        val accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(5f, 0f, 9.8f)).build())
        AppStart.idle(1)
        assertEquals(Pair(-20, 0), test.viewModel.axisProgress.value)

        test.rootBinding.negativeButton.performClick()
        AppStart.idle(1)
        assertEquals(DeviceCapability.VIBRATOR, suites.viewModel.currentStep.value)
        assertEquals(TaskOutcome.SKIPPED, suites.sharedViewModelLazy.value.getResultFor(DeviceFeature.ACCELEROMETER).outcome)
        val banner = suites.binding.notification.binding.message as TextView
        assertEquals(app.getString(R.string.diagnostic_notification_test_error_title, app.getString(R.string.diagnostic_test_accelerometer_title)),
            banner.text.toString())
    }
}
