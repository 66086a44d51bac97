package com.jalnerio.features.diagnostic

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.tests.testsuites.audio.micro.view.MicroTestFragment
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * On a device with a microphone and its permission granted, the microphone test records (the record button pressed),
 * then replays the record (the play button), and asks whether it was heard: Yes passes the test and the speakers test
 * comes next.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticMicrophoneTest {

    @Test
    fun theRecordPlayedBackAsksWhetherItWasHeard() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_MICROPHONE, true)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val suites = DiagnosticRun.open()
        DiagnosticRun.skipTo(suites, DeviceCapability.MICROPHONE, 3)
        assertEquals(DeviceCapability.MICROPHONE, suites.viewModel.currentStep.value)
        val test = DiagnosticRun.currentTest(suites).childFragmentManager.fragments.single() as MicroTestFragment
        val record = test.requireView().findViewById<android.view.View>(R.id.lossMonitoringButton)!!
        val t = SystemClock.uptimeMillis()
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, 1f, 1f, 0))
        repeat(8) { AppStart.idle(1) } // the record takes five seconds
        test.requireView().findViewById<android.view.View>(R.id.playAudioButton)!!.performClick()
        repeat(8) { AppStart.idle(1) } // and so does its replay
        assertTrue(app.getString(R.string.diagnostic_test_microphone_declarative_title) in AppStart.texts(test.requireView()))
        test.rootBinding.positiveButton.performClick()
        AppStart.idle(2)
        assertEquals(TaskOutcome.SUCCESS, suites.sharedViewModelLazy.value.getResultFor(DeviceFeature.MICROPHONE).outcome)
        assertEquals(DeviceCapability.SPEAKERS, suites.viewModel.currentStep.value)
    }
}
