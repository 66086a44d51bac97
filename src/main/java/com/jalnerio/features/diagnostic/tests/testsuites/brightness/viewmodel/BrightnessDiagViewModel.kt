/*
 * Runs the brightness check as a state machine held in LiveData: PERMISSION, then INTRO, RUNNING
 * and DECLARATIVE, after which the next advance sends the result. Whether WRITE_SETTINGS is
 * granted decides the first state. ScreenMapper turns each state into a screen name, which becomes
 * testType and keys the result holder.
 */
package com.jalnerio.features.diagnostic.tests.testsuites.brightness.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ba0.BrightnessState
import com.jalnerio.features.diagnostic.tests.testsuites.base.model.TestViewModel
import i80.Diagnostic
import kh.ButtonType
import op.SimLockResultHolder
import com.jalnerio.foundation.analytics.AnalyticsRouter
import pp0.ResultHolder
import analytics.tracking.EventSink
import ss0.PermissionChecker
import ss0.SystemPermission
import v90.ScreenColorHost
import vb1.ScreenMapper
import xp0.ScreenName
import xp0.TestId

class BrightnessDiagViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    permissionChecker: PermissionChecker,
    analyticsRouter: AnalyticsRouter,
) : ScreenColorHost, TestViewModel(resources, diagnostic, analyticsRouter) {

    override val testName = TestId.TEST_BRIGHTNESS
    override var testType = ScreenName.BRIGHTNESS_PERMISSION

    private val mutableState: MutableLiveData<BrightnessState> = MutableLiveData()
    val state: LiveData<BrightnessState> = mutableState

    val screenColorHostItem = diagnostic.createTest(ButtonType.BRIGHTNESS)

    /**
     * Jumps straight to RUNNING from any state and always fires the lifecycle event, whereas
     * advanceState fires it only when the screen name changes.
     */
    override fun startTest() {
        mutableState.value = BrightnessState.RUNNING
        testType = ScreenMapper.toScreenName(state = BrightnessState.RUNNING)
        handleLifecycleEvent()
        setEnabled(false)
    }

    fun advanceState() {
        // With no current state, nothing happens.
        val actualState = mutableState.value ?: return
        val testQualifier = ScreenMapper.toScreenName(actualState)

        // Example: from INTRO the next state is RUNNING; from DECLARATIVE the else branch sends
        // the result and leaves state and testType unchanged.
        val nextState = when (actualState) {
            BrightnessState.PERMISSION -> BrightnessState.INTRO
            BrightnessState.INTRO -> BrightnessState.RUNNING
            BrightnessState.RUNNING -> BrightnessState.DECLARATIVE
            else -> return sendResult()
        }
        mutableState.value = nextState

        // DECLARATIVE is the only place this sets true; init and startTest both pass false.
        if (nextState == BrightnessState.DECLARATIVE) {
            setEnabled(true)
        }
        testType = ScreenMapper.toScreenName(state = nextState)
        // Compares the old state's screen name with the new one, so two states that map to the
        // same name fire no lifecycle event.
        if (testQualifier != testType) {
            handleLifecycleEvent()
        }
    }

    init {
        mutableState.value = when {
            permissionChecker.isGranted(SystemPermission.WRITE_SETTINGS).not() -> {
                BrightnessState.PERMISSION
            }
            else -> BrightnessState.INTRO
        }.also {
            testType = ScreenMapper.toScreenName(it)
        }

        setEnabled(false)
    }

    /**
     * Rebuilt on every read, so it carries the testType current at that moment.
     */
    override val resultSource: ResultHolder
        get() = SimLockResultHolder(testType)
}
