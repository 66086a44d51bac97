package app.haptics

import tracking.DiagnosticTracker
import android.content.res.Resources
import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.device.capability.Diagnostic
import app.diagnostics.events.VibrateTestEvent
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableScreenViewModel
import screens.TrackableDiagnosticScreen

internal class VibratorDiagnosticTest(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarableScreenViewModel(resources, diagnostic, analytics), TrackableDiagnosticScreen {

    override val category: ScreenViewEvent = VibrateTestEvent.instance
    override val primaryContent: AppScreen = AppScreen.VIBRATE
    override val secondaryContent: ScreenName = ScreenName.TEST_VIBRATOR
    override val type: AppScreen get() = primaryContent
    override val testType: ScreenName get() = secondaryContent

    override fun getScreenEvent(): ScreenViewEvent = category

    /**
     * Result handle for the vibrator feature; start and setPassed both go through it.
     */
    private val test = diagnostic.getResultFor(DeviceFeature.VIBRATOR)

    init {
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_vibrator_declarative_title),
            description = resources.getString(StringResourceIds.diagnostic_test_vibrator_declarative_description),
            positiveBtnTitle = resources.getString(StringResourceIds.diagnostic_test_vibrator_declarative_positive),
            negativeBtnTitle = resources.getString(StringResourceIds.diagnostic_test_vibrator_declarative_negative),
        )
        // Runs after the dialog is requested, so the vibration starts while the user is asked to
        // confirm feeling it.
        test.start()
    }

    /**
     * The first (positive) button: the user felt the vibration, so the result is recorded as
     * passed and the task as a success, as the other declarative tests' onDismiss does.
     */
    override fun onDismiss() {
        DiagnosticTracker.trackSucceeded(this)
        test.setPassed(true)
        updateStatus(status = TaskOutcome.SUCCESS)
    }

    /**
     * The second (negative) button counts as a failed result for the vibrator feature and reports
     * the task as aborted rather than failed.
     */
    override fun onConfirm() {
        DiagnosticTracker.trackAborted(this)
        test.setPassed(false)
        updateStatus(status = TaskOutcome.ABORTED)
    }
}
