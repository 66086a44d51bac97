/*
 * Opens a diagnostic run under Robolectric, moves it to the vibrator step, taps the question's
 * positive button and reads the vibrator feature's outcome from the shared view model.
 */
package app.haptics

import app.device.capability.DeviceCapability
import com.jalnerio.features.diagnostic.DiagnosticRun
import com.jalnerio.features.diagnostic.tests.testsuites.base.fragment.DeclarativeTestFragment
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The vibrator question's first (positive) button, the user's yes as on the other declarative tests, passes the
 * vibrator test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class VibratorYesAnswerTest {

    @Test
    fun thePositiveAnswerPassesTheVibratorTest() {
        val suites = DiagnosticRun.open()
        // The assertion on the next line checks that the run really stopped on the vibrator step,
        // so a tap on the wrong test's button cannot pass by accident.
        DiagnosticRun.skipTo(suites, DeviceCapability.VIBRATOR, 20)
        assertEquals(DeviceCapability.VIBRATOR, suites.viewModel.currentStep.value)
        (DiagnosticRun.currentTest(suites) as DeclarativeTestFragment).binding.positiveButton.performClick()
        // The idle step sits between the click and the read, so the outcome is read after the
        // answer has been handled.
        AppStart.idle(1)
        // The outcome is read from the shared view model, not from the fragment, so the answer
        // must have been passed on from the step to the run's results.
        assertEquals(TaskOutcome.SUCCESS, suites.sharedViewModelLazy.value.getResultFor(DeviceFeature.VIBRATOR).outcome)
    }
}
