/*
 * Backs the proximity sensor test with a fixed event, test id and category. The diagnostic entry
 * for the proximity button is fetched eagerly at construction. onResume runs the base handling
 * before calling sensor.a(), onPause calls sensor.b(), and stopListening detaches the sensor
 * listener. Two near-state flags start false.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.sensors.proximity.model

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import f80.ProximitySensor
import i80.Diagnostic
import kh.ButtonType
import op.ProximityEvents
import pp0.AnalyticsRouter
import xp0.ScreenName
import xp0.TestId

class ProximityTestSuiteViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
    private val sensor: ProximitySensor
) : TestViewModel(resources, diagnostic, analytics) {

    override val state = ProximityEvents.Default
    override val testType = TestId.TEST_PROXIMITY
    override val category = ScreenName.PROXIMITY

    val sensorController = diagnostic.a(ButtonType.PROXIMITY_SENSOR)

    var nearState = false
    var lastNearState = false

    override fun stopListening() {
        // Clearing the listener stops events from reaching it, while the a()/b() lifecycle calls
        // are left unchanged.
        sensor.listener = null
    }

    override fun onPause(owner: LifecycleOwner) {
        sensor.b()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        sensor.a()
    }
}
