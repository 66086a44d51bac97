/*
 * Drives the user-declared water check of a device diagnostic. Construction fetches the WATER
 * feature's result holder, shows a dialog with no-issue and issue buttons, and starts the test.
 * The dialog's confirm or dismiss callback then tracks the outcome, records a Boolean result and
 * updates the task status. The class also tags itself with the WATER screen names and
 * WaterTestEvent.
 */
package app.viewmodel.factory

import android.content.res.Resources
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import app.diagnostics.events.WaterTestEvent
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableScreenViewModel
import tracking.DiagnosticTracker

internal class WaterDiagnosticTest(
    resources: Resources,
    diagnostic: Diagnostic,
    analytics: AnalyticsRouter
) : DeclarableScreenViewModel(resources, diagnostic, analytics), ExtendedContract {
  override val primaryContent: AppScreen = AppScreen.WATER
  override val secondaryContent: ScreenName = ScreenName.TEST_WATER

  override fun getScreenEvent() = WaterTestEvent.instance

  /**
   * This is declared above the init block so it is assigned before init calls start(), since
   * Kotlin runs initializers in declaration order.
   */
  private val waterTest = diagnostic.getResultFor(DeviceFeature.WATER)

  init {
    showDialog(
        title = resources.getString(StringResourceIds.diagnostic_test_declaration_water_declarative_title),
        positiveBtnTitle = resources.getString(StringResourceIds.diagnostic_test_declaration_water_noissue),
        negativeBtnTitle = resources.getString(StringResourceIds.diagnostic_test_declaration_water_issue))
    // The test starts right away, before the user answers the dialog.
    waterTest.start()
  }

  /**
   * Confirming is the second button ("issue"), so the result is false and the task ends as
   * ABORTED.
   */
  override fun onConfirm() {
    DiagnosticTracker.trackAborted(this)
    waterTest.setResult(false)
    updateStatus(status = TaskOutcome.ABORTED)
  }

  /**
   * Dismissing is the first button ("no issue"): the result is true and the task is marked SUCCESS.
   */
  override fun onDismiss() {
    DiagnosticTracker.trackSucceeded(this)
    waterTest.setResult(true)
    updateStatus(status = TaskOutcome.SUCCESS)
  }

}
