/*
 * View model for a yes/no declaration about the device's functional state during a buyback
 * diagnostic. On creation it shows a dialog and starts the functional test. Each answer then
 * tracks the outcome, completes the test and updates the screen status, in that order.
 */
package app.diagnostic.functional

import android.content.res.Resources
import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import tracking.DiagnosticTracker
import app.diagnostics.events.FunctionalBuybackEvent
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.DiagnosticTest
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableScreenViewModel

internal class FunctionalDeclarativeScreen(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter,
) : DeclarableScreenViewModel(resources, diagnostic, analytics),
    ExtendedContract {

    override fun getScreenEvent(): ScreenViewEvent = FunctionalBuybackEvent.instance
    override val primaryContent: AppScreen = AppScreen.FUNCTIONAL
    override val secondaryContent: ScreenName = ScreenName.BUYBACK
    /**
     * Declared above init so it is already set when init calls start(); property initializers and
     * init blocks run in declaration order.
     */
    private val diagnosticTest: DiagnosticTest = diagnostic.getResultFor(DeviceFeature.FUNCTIONAL_STATE)

    init {
        showDialog(
            title = resources.getString(StringResourceIds.diagnostic_test_declaration_functional_declarative_title),
            positiveBtnTitle = resources.getString(StringResourceIds.common_yes),
            negativeBtnTitle = resources.getString(StringResourceIds.common_no),
        )

        diagnosticTest.start()
    }

    /**
     * onConfirm records the test as failed: it completes with false and reports ABORTED.
     */
    override fun onConfirm() {
        DiagnosticTracker.trackAborted(this)
        diagnosticTest.complete(false)
        updateStatus(status = TaskOutcome.ABORTED)
    }

    /**
     * onDismiss records the test as passed: it completes with true and reports SUCCESS.
     */
    override fun onDismiss() {
        DiagnosticTracker.trackSucceeded(this)
        diagnosticTest.complete(true)
        updateStatus(status = TaskOutcome.SUCCESS)
    }
}
