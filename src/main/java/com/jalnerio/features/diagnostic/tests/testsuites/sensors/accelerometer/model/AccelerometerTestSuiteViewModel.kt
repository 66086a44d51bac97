/*
 * Runs the accelerometer and gyroscope test suite on top of TestViewModel. Whichever sensor event
 * is current decides the reported test id and screen category. startTest resets to the
 * accelerometer default, shows the intro message and attaches an AccelerometerListener built from
 * this view model. The lifecycle callbacks call a() on both sensors in onStart and b() on both in
 * onStop. Whether each sensor is available is read once, at construction.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.sensors.accelerometer.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import cq0.MutableStateHolder
import event.SingleUseEvent as Resource
import f80.AccelerometerSensor
import f80.GyroscopeSensor
import i80.Diagnostic
import kh.ButtonType
import app.resources10.StringResourceIds as AccountStrings
import op.AccelerometerEvents
import op.GyroscopeEvent
import pp0.AnalyticsRouter
import pp0.ScreenEvent
import xp0.ScreenName
import xp0.TestId
import ya0.AccelerometerListener

class AccelerometerTestSuiteViewModel(
    res: Resources,
    diagnostic: Diagnostic,
    analyticsRouter: AnalyticsRouter,
    private val accelerometer: AccelerometerSensor,
    private val gyroscope: GyroscopeSensor
) : TestViewModel(res, diagnostic, analyticsRouter) {

    override var state: ScreenEvent? = null
    override var testType = TestId.TEST_ACCELEROMETER
    override var category = ScreenName.ACCELEROMETER

    val message = MutableLiveData<String>()
    val progress = MutableStateHolder(0 to 0, false)
    val events = MutableLiveData<Resource<Unit>>()

    /**
     * Computed once when the view model is built, so a later change in sensor.value is not
     * reflected here.
     */
    val gyroscopeAvailable = gyroscope.sensor.value != null
    val accelerometerAvailable = accelerometer.sensor.value != null

    /**
     * Lazy, so diagnostic.a is called only on the first .value read. startTest does this for the
     * accelerometer entry, and nothing here reads the gyroscope entry.
     */
    val gyroscopeDiagnostic = lazy { diagnostic.a(ButtonType.GYROSCOPE) }
    val accelerometerDiagnostic = lazy { diagnostic.a(ButtonType.ACCELEROMETER) }

    /**
     * One flag per axis, so exactly three entries, all starting false.
     */
    val axisPassed = booleanArrayOf(false, false, false)

    var gyroscopeDone: Boolean = false
    var accelerometerDone: Boolean = false

    /**
     * Any GyroscopeEvent selects the gyroscope id and category. Every other event, including
     * AccelerometerEvents.Default, selects the accelerometer pair. updateScreenEvents runs last,
     * so it sees the new values.
     */
    fun updateState(event: ScreenEvent) {
        state = event
        testType = if (state is GyroscopeEvent) TestId.TEST_GYROSCOPE else TestId.TEST_ACCELEROMETER
        category = if (state is GyroscopeEvent) ScreenName.GYROSCOPE else ScreenName.ACCELEROMETER
        updateScreenEvents()
    }

    fun startTest() {
        updateState(AccelerometerEvents.Default)
        message.value = resources.getString(AccountStrings.diagnostic_test_accelerometer_before_start_title)
        accelerometerDiagnostic.value.c()
        // The listener is installed after the state and message are set and receives this view
        // model.
        accelerometer.listener = AccelerometerListener(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        accelerometer.a()
        gyroscope.a()
    }

    override fun onStop(owner: LifecycleOwner) {
        accelerometer.b()
        gyroscope.b()
    }
}
