/*
 * Tracks the on-screen positions of two touch points for the multitouch test. The `init` block
 * starts the MULTI_TOUCH device result and fills `pointerArrayLiveData` with `pointerCount`
 * points, indexed from 0. Each `onPointerUpdate` call changes the point with the matching id in
 * place and then reassigns the same array, so observers receive the update.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.multitouch.model

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import analytics.events2.ScreenViewEvent

import app.analytics8.AppScreen
import app.analytics8.ScreenName

import app.device.capability.Diagnostic

import app.diagnostics.events.MultitouchTestEvent

import app.gesture.pointer.Pointer as TouchPoint

import com.jalnerio.foundation.analytics.AnalyticsRouter

import diagnostic.model.DeviceFeature
import diagnostic.ui.DiagnosticViewModel

class MultiTouchTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : DiagnosticViewModel(resources, diagnostic, analytics) {

    var isTouching = false

    // testId / category / resultHolder of the other base version: the built base's screen
    // category, screen and screen-view event.
    override val secondaryContent: ScreenName = ScreenName.TEST_MULTITOUCH

    override val primaryContent: AppScreen = AppScreen.MULTITOUCH

    override fun getScreenEvent(): ScreenViewEvent = MultitouchTestEvent.instance

    /**
     * This fixes the array size at construction, so only pointer ids 0 and 1 are ever tracked.
     */
    val pointerCount = 2

    val pointerArrayLiveData = MutableLiveData<Array<TouchPoint>>()

    val deviceTest = diagnostic.getResultFor(DeviceFeature.MULTI_TOUCH)

    init {
        deviceTest.start()
        pointerArrayLiveData.value = Array(pointerCount) { index ->
            TouchPoint(index)
        }
    }

    fun onPointerUpdate(x: Float, y: Float, id: Int) {
        val array = pointerArrayLiveData.value
        // `getOrNull` ignores a missing array and any id outside 0..1. For example, id 2 moves no
        // point, but the array is still reassigned.
        array?.getOrNull(id)?.apply {
            this.x = x
            this.y = y
            this.visible = true
        }
        // The array was mutated in place, so reassigning it is what notifies observers. Setting a
        // `MutableLiveData` value this way has to happen on the main thread.
        pointerArrayLiveData.value = array
    }
}
