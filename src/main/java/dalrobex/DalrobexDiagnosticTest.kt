/*
 * Runs a diagnostic step that asks the user to declare one device feature, with no automatic
 * measurement. On creation it chooses a dialog title from the diagnostic's context, shows the
 * dialog and starts that feature's result. Confirming the dialog records the step as aborted and
 * not passed. Dismissing it records success. Each outcome is tracked, written into the result and
 * pushed as a status update, in that order.
 */
package dalrobex

import analytics.events2.ScreenViewEvent
import android.content.res.Resources
import app.analytics.events3.ScreenEventParams
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.contracts2.ExtendedContract
import app.device.capability.Diagnostic
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter
import diagnostic.model.DeviceFeature
import diagnostic.model.TaskOutcome
import diagnostic.ui.DeclarableScreenViewModel
import tracking.DiagnosticTracker

class DalrobexDiagnosticTest(
  resources: Resources,
  diagnostic: Diagnostic,
  analytics: AnalyticsRouter,
) : DeclarableScreenViewModel(resources, diagnostic, analytics), ExtendedContract {

  override val primaryContent: AppScreen = AppScreen.SIM
  override val secondaryContent: ScreenName = ScreenName.TEST_SIM
  /**
   * Built once from secondaryContent and returned by every getScreenEvent call.
   */
  private val simLockState: ScreenEventParams = ScreenEventParams(secondaryContent, 18)

  override fun getScreenEvent(): ScreenViewEvent = simLockState

  /**
   * This property must stay declared above init. Initialisers and init blocks run in source order,
   * so moving it below would leave it unset when start() is called.
   */
  private val dalrobexTest = diagnostic.getResultFor(DeviceFeature.DALROBEX)

  init {
    // When the diagnostic's context is complete, the order variant of the title is used. Otherwise
    // the plain declarative title is shown.
    val titleResId = if (diagnostic.isContextComplete()) {
      StringResourceIds.diagnostic_test_declaration_dalrobex_order_declarative_title
    } else {
      StringResourceIds.diagnostic_test_declaration_dalrobex_declarative_title
    }
    showDialog(
      title = resources.getString(titleResId),
      positiveBtnTitle = resources.getString(StringResourceIds.diagnostic_test_declaration_dalrobex_positive),
      negativeBtnTitle = resources.getString(StringResourceIds.diagnostic_test_declaration_dalrobex_negative),
    )
    // Starts the result only after the dialog has been requested, so onConfirm or onDismiss always
    // act on a started result.
    dalrobexTest.start()
  }

  override fun onConfirm() {
    // Confirming counts as an abort, and the tracker is told before the result is marked as
    // failed.
    DiagnosticTracker.trackAborted(this)
    dalrobexTest.setPassed(false)
    updateStatus(status = TaskOutcome.ABORTED)
  }

  override fun onDismiss() {
    // Dismissing is treated as a successful declaration, and the result is marked passed.
    DiagnosticTracker.trackSucceeded(this)
    dalrobexTest.setPassed(true)
    updateStatus(status = TaskOutcome.SUCCESS)
  }
}
