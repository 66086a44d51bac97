package com.jalnerio.features.diagnostic

import android.content.Intent
import android.net.wifi.WifiManager
import android.view.View
import androidx.fragment.app.Fragment
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.result.ui.DiagnosticResultActivity
import com.jalnerio.features.diagnostic.tests.upload.ui.DiagnosticUploadFragment
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.BaseTestFragment
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import testsupport.AppStart

/** The diagnostic as the suites tests reach it: welcome, the order check without orders, "start the tests". */
object DiagnosticRun {

    /** Opens the diagnostic (Wi-Fi off) on its first test and returns its test suites screen. */
    fun open(): TestsSuitesFragment {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)!!.isWifiEnabled = false
        // The speakers tests' sounds: Robolectric's player plays any source for a second.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        AppStart.answer("mobile-ws/diagnosis/orderlines", """{"results": []}""")
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.welcome_continue)!!.performClick()
        AppStart.idle(1)
        val onboarding = Robolectric.buildActivity(DiagnosticOnboardingActivity::class.java, AppStart.nextStarted(welcome)).setup().get()
        AppStart.idle(3)
        onboarding.findViewById<View>(R.id.ordersFailStartTestsBtn)!!.performClick()
        AppStart.idle(1)
        val next = AppStart.nextStarted(onboarding)!!
        assertEquals(DiagnosticActivity::class.java.name, next.component?.className)
        assertTrue(onboarding.isFinishing)
        // The test screens' waiting animations run forever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val diagnostic = Robolectric.buildActivity(DiagnosticActivity::class.java, next).setup().get()
        AppStart.idle(2)
        return diagnostic.supportFragmentManager.fragments.single() as TestsSuitesFragment
    }

    /**
     * Ends every test of the diagnostic opened by [open] with its cross, up to the upload screen, whose device checks
     * (root, battery) open the results and close the diagnostic; returns the results screen.
     */
    fun toResults(suites: TestsSuitesFragment): DiagnosticResultActivity {
        val activity = suites.requireActivity()
        var steps = 0
        while (activity.supportFragmentManager.fragments.none { it is DiagnosticUploadFragment }) {
            currentTest(suites).rootBinding.negativeButton.performClick()
            AppStart.idle(1)
            assertTrue(++steps < 30)
        }
        // The upload screen's checks run off the main thread: on a busy machine the results may open a little later.
        var started: Intent? = null
        repeat(20) { if (started == null) { AppStart.idle(1); started = AppStart.nextStarted(activity) } }
        val next = started!!
        assertEquals(DiagnosticResultActivity::class.java.name, next.component?.className)
        assertTrue(activity.isFinishing)
        val results = Robolectric.buildActivity(DiagnosticResultActivity::class.java, next).setup().get()
        AppStart.idle(2)
        return results
    }

    /** Leaves each test with its cross until [step] shows, at most [max] tests; the caller checks the step. */
    fun skipTo(suites: TestsSuitesFragment, step: DeviceCapability, max: Int) {
        repeat(max) {
            if (suites.viewModel.currentStep.value == step) return
            currentTest(suites).rootBinding.negativeButton.performClick()
            AppStart.idle(1)
        }
    }

    /** The test screen shown now (a suite may hold it in its own container). */
    fun currentTest(suites: TestsSuitesFragment): BaseTestFragment =
        generateSequence(listOf<Fragment>(suites)) { level -> level.flatMap { it.childFragmentManager.fragments }.ifEmpty { null } }
            .flatten().filterIsInstance<BaseTestFragment>().first()
}
