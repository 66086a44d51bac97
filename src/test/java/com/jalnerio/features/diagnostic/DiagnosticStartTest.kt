package com.jalnerio.features.diagnostic

import android.net.wifi.WifiManager
import android.view.View
import app.connectivity2.ConnectionState
import app.device.capability.DeviceCapability
import com.jalnerio.R
import com.jalnerio.features.diagnostic.onboarding.DiagnosticOnboardingActivity
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.TestsSuitesFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import com.jalnerio.features.home.ui.activity.WelcomeActivity
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticContext
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.RuntimeEnvironment
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The order check's "start the tests" (no order found) opens the diagnostic for no order, which
 * shows its test suites screen on the first of the device's tests, the connectivity test. Wi-Fi is
 * off, so that test waits on its Wi-Fi card.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class DiagnosticStartTest {

    @Test
    fun startingTheTestsOpensTheDiagnostic() {
        @Suppress("DEPRECATION")
        RuntimeEnvironment.getApplication().getSystemService(WifiManager::class.java)!!.isWifiEnabled = false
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
        // The connectivity cards' waiting animation runs forever: frames run as the clock moves.
        ShadowChoreographer.setPaused(true)
        val diagnostic = Robolectric.buildActivity(DiagnosticActivity::class.java, next).setup().get()
        AppStart.idle(2)
        assertEquals(DiagnosticContext.default, diagnostic.launcher.context)
        val suites = diagnostic.supportFragmentManager.fragments.single() as TestsSuitesFragment
        assertEquals(DeviceCapability.CONNECTIVITY, suites.viewModel.currentStep.value)
        val suite = suites.childFragmentManager.fragments.single() as ConnectivityTestSuiteFragment
        val test = suite.childFragmentManager.fragments.single() as ConnectivityTestFragment
        assertEquals(ConnectionState.DISABLED, test.viewModel.wifiTestViewModel.status.value)
        assertEquals(TaskOutcome.SKIPPED, suites.sharedViewModelLazy.value.getResultFor(DeviceFeature.WIFI).outcome)
    }
}
