/*
 * A view model for a sensor diagnostic that registers both sensors while its lifecycle is started
 * and reports progress through LiveData. applyTest records the current screen event, derives the
 * test and sensor screen names from its type, and tracks the screen. startAccelerometerTest
 * switches to the accelerometer test, sets the title, starts the start indicator and installs a
 * SensorValuesListener. That listener writes axisProgress back into this object, and for gyroscope
 * readings it also writes axisReached, allAxesReached and descriptionLiveData.
 */
package app.diagnostic.sensor

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.diagnostics.events.AccelerometerTestEvent
import app.diagnostics.events.GyroscopeTestEvent
import app.livedata.ext.DefaultLiveData2
import app.resources10.StringResourceIds
import app.sensors.SensorSupplier
import app.sensors2.AccelerometerSensor
import app.sensors2.GyroscopeSensor
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DiagnosticTest
import diagnostic.ui.DiagnosticViewModel

class SensorDiagnosticViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
    internal val accelerometer: AccelerometerSensor,
    internal val gyroscope: GyroscopeSensor
) : DiagnosticViewModel(res, diagnostic, analyticsRouter) {

    /**
     * Set once the accelerometer test passed (AccelerometerFragmentAction kind 0); starts false
     * each time a view model is created.
     */
    internal var isTestPassed = false

    var allAxesReached: Boolean = false

    /**
     * Inside the class only applyTest writes it, and getScreenEvent exposes it.
     */
    var currentTest: ScreenViewEvent? = null
        private set
    var testType: ScreenName = ScreenName.TEST_ACCELEROMETER
    var sensorType: AppScreen = AppScreen.ACCELEROMETER

    val titleLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * Holds the horizontal and vertical tilt, each a multiple of 5, written by the accelerometer
     * listener; it starts at (0, 0).
     */
    val axisProgress = DefaultLiveData2<Pair<Int, Int>>(Pair(0, 0))

    val descriptionLiveData = MutableLiveData<String>()

    // Some devices do not have an accelerometer or a gyroscope.
    val hasGyroscope: Boolean = gyroscope.sensor.value != null
    /**
     * Both flags are read once at construction, so a sensor value that appears later does not
     * change them.
     */
    val hasAccelerometer: Boolean = accelerometer.sensor.value != null

    @Suppress("UNCHECKED_CAST")
    val resultIndicator = lazy(SensorSupplier(diagnostic, 1) as () -> DiagnosticTest)

    @Suppress("UNCHECKED_CAST")
    val startIndicator = lazy(SensorSupplier(diagnostic, 2) as () -> DiagnosticTest)

    /**
     * Holds one flag per axis in the order x, y, z; the gyroscope listener sets each flag and
     * never clears it.
     */
    internal val axisReached = booleanArrayOf(false, false, false)

    override val primaryContent: AppScreen get() = sensorType

    override val secondaryContent: ScreenName get() = testType

    override fun getScreenEvent(): ScreenViewEvent? = currentTest

    /**
     * Sets the current test and derives the test and sensor types from it.
     */
    fun applyTest(event: ScreenViewEvent?) {
        currentTest = event

        testType = when (currentTest) {
            is GyroscopeTestEvent -> ScreenName.TEST_GYROSCOPE
            else -> ScreenName.TEST_ACCELEROMETER
        }

        sensorType = when (currentTest) {
            is GyroscopeTestEvent -> AppScreen.GYROSCOPE
            else -> AppScreen.ACCELEROMETER
        }
        // Called after both fields are updated, so primaryContent and secondaryContent already
        // return the new values when tracking runs.
        trackScreen()
    }

    /**
     * Starts the accelerometer test and listens to the accelerometer values.
     */
    fun startAccelerometerTest() {
        applyTest(AccelerometerTestEvent.instance)
        titleLiveData.value = res.getString(
            StringResourceIds.diagnostic_test_accelerometer_before_start_title
        )
        startIndicator.value.start()
        // Kind 0 routes readings to the accelerometer handler and replaces any earlier
        // accelerometer callback.
        accelerometer.callback = SensorValuesListener(this, 0)
    }

    override fun onStart(owner: LifecycleOwner) {
        accelerometer.registerSensor()
        gyroscope.registerSensor()
    }

    override fun onStop(owner: LifecycleOwner) {
        accelerometer.unregisterSensor()
        gyroscope.unregisterSensor()
    }
}
