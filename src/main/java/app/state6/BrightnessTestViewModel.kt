/*
 * Drives the brightness diagnostic as a machine over TestPhase. The current phase lives in
 * stateData, and each phase maps to an analytics screen kept in step, which is also the primary
 * content and the screen event. Child view models call advanceState to move on; when no next phase
 * exists, the result status is updated instead. The test is disabled at creation and on start, and
 * enabled only on reaching the declarative phase.
 */
package app.state6

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.DiagnosticStepContract
import diagnostic.ui.DiagnosticViewModel
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import app.mvi.PermissionChecker
import app.mvi.ScopeKey
import app.diagnostic.brightness.TestPhase
import phasemapping.brightnessFor
import phasemapping.nextPhase
import app.analytics.events3.ScreenEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic

class BrightnessTestViewModel(
    resources: Resources,
    diagnostic: Diagnostic,
    permissionChecker: PermissionChecker,
    analyticsRouter: AnalyticsRouter,
) : DiagnosticViewModel(resources, diagnostic, analyticsRouter), DiagnosticStepContract {

    override val secondaryContent = ScreenName.TEST_BRIGHTNESS

    /**
     * Kept in sync with the phase by init, start and advanceState; getScreenEvent and
     * primaryContent read it.
     */
    var step = AppScreen.BRIGHTNESS_PERMISSION
    override val primaryContent: AppScreen get() = step

    override fun getScreenEvent(): ScreenViewEvent = ScreenEventParams(step, 12)

    private val stateData = MutableLiveData<TestPhase>()
    val state = stateData
    val diagnosticTest: DiagnosticTest

    /** Share of the test's phases reached, from a quarter at the first phase to 1 at the last. */
    // Guess: the screen's progress bar follows the phases.
    val widthScaleLiveData: LiveData<Float> = state.map { (it.ordinal + 1f) / TestPhase.entries.size }

    init {
        diagnosticTest = diagnostic.getResultFor(DeviceFeature.BRIGHTNESS)
        // Without the permission the test opens on the permission phase; otherwise it begins at
        // the intro.
        val initial = if (!permissionChecker.isGranted(ScopeKey.INSTANCE))
            TestPhase.PERMISSION else TestPhase.INTRO
        state.value = initial
        step = initial.brightnessFor()
        setEnabled(false)
    }

    /**
     * Jumps to RUNNING whatever the current phase and always tracks a screen, unlike advanceState;
     * the local state shadows the state property.
     */
    override fun start() {
        val state = TestPhase.RUNNING
        stateData.value = state
        step = state.brightnessFor()
        trackScreen()
        setEnabled(false)
    }

    fun advanceState() {
        val state = stateData.value ?: return
        val previousStep = state.brightnessFor()
        val nextState = state.nextPhase()
        if (nextState != null) {
            stateData.value = nextState
            // Reaching the declarative phase is the only place the test becomes enabled.
            if (nextState == TestPhase.DECLARATIVE)
                setEnabled(true)
            val nextStep = nextState.brightnessFor()
            step = nextStep
            // A screen is tracked only when the new phase maps to a different screen, so
            // consecutive phases on the same screen produce one event.
            if (previousStep != nextStep)
                trackScreen()
        } else {
            // The last phase has no successor, so advancing from it updates the test status and
            // leaves the phase unchanged.
            updateStatus()
        }
    }
}
