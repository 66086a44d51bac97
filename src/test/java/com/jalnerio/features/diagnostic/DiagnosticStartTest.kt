package com.jalnerio.features.diagnostic

import app.connectivity2.ConnectionState
import app.device.capability.DeviceCapability
import com.jalnerio.features.diagnostic.tests.DiagnosticActivity
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestFragment
import com.jalnerio.features.diagnostic.tests.testsuites.connectivity.ConnectivityTestSuiteFragment
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticContext
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
        val suites = DiagnosticRun.open()
        val diagnostic = suites.requireActivity() as DiagnosticActivity
        assertEquals(DiagnosticContext.default, diagnostic.launcher.context)
        assertEquals(DeviceCapability.CONNECTIVITY, suites.viewModel.currentStep.value)
        val suite = suites.childFragmentManager.fragments.single() as ConnectivityTestSuiteFragment
        val test = suite.childFragmentManager.fragments.single() as ConnectivityTestFragment
        assertEquals(ConnectionState.DISABLED, test.viewModel.wifiTestViewModel.status.value)
        assertEquals(TaskOutcome.SKIPPED, suites.sharedViewModelLazy.value.getResultFor(DeviceFeature.WIFI).outcome)
    }
}
