package com.jalnerio.features.diagnostic.tests.testsuites.multitouch.model

import android.content.res.Resources

import androidx.lifecycle.MutableLiveData

import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel

import i80.Diagnostic

import kh.ButtonType

import op.MultiTouchResultHolder

import com.jalnerio.foundation.analytics.AnalyticsRouter

import ra0.TouchPoint

import xp0.ScreenName
import xp0.TestId

internal class MultiTouchTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : TestViewModel(resources, diagnostic, analytics) {

    var isTouching = false

    override val testId = TestId.TEST_MULTITOUCH

    override val category: ScreenName = ScreenName.MULTITOUCH

    override val resultHolder = MultiTouchResultHolder

    /**
     * Only two pointers are tracked; any pointer id of 2 or more is ignored by onPointerUpdate.
     */
    private val pointerCount = 2

    private val pointerArrayLiveData = MutableLiveData<Array<TouchPoint>>()

    private val deviceTest = diagnostic.createTest(ButtonType.MULTI_TOUCH)

    init {
        deviceTest.start()
        // One TouchPoint per tracked pointer, indexed by pointer id.
        pointerArrayLiveData.value = Array(pointerCount) { index ->
            TouchPoint(index)
        }
    }

    fun onPointerUpdate(x: Float, y: Float, id: Int) {
        val array = pointerArrayLiveData.value
        // Unknown ids and an unset array leave the points unchanged.
        array?.getOrNull(id)?.apply {
            this.x = x
            this.y = y
            this.isTouching = true
        }
        // The same array is mutated in place, so it is set again to notify observers of the
        // change.
        pointerArrayLiveData.value = array
    }
}
