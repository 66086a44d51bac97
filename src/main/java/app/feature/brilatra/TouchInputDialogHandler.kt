/*
 * Shows a two-button dialog through a presenter host after a 4-second delay, logs which button was
 * tapped, and then either shows the dialog again or reports the dismissal. The two flags decide
 * whether the dialog appears at all. Each retry or no-op result calls the same suspend function
 * again, so every new showing waits the delay and checks the flags again.
 */
package app.feature.brilatra

import android.content.res.Resources
import app.analytics.events3.TapEventParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.callbacks.PresenterHost
import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.coroutines3.NoopAction
import app.coroutines3.Success as SuccessResult
import app.dialog2.DialogButtonParams
import app.dialog2.DismissResult
import app.dialog2.ParcelableState
import app.dialog2.RetryState
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import dialog3.DialogWrapper
import kotlinx.coroutines.delay

class TouchInputDialogHandler(
  private val resources: Resources,
) {
  var shouldShowDialog: Boolean = false

  var dialogShown: Boolean = false

  suspend fun showTouchInputDialog(
    presenterHost: PresenterHost,
    analyticsRouter: AnalyticsRouter,
    onDismissed: () -> Unit,
  ) {
    // The check runs on every recursive call, so clearing shouldShowDialog or setting dialogShown
    // stops the loop before the next delay.
    if (!shouldShowDialog || dialogShown) return

    // Wait 4 seconds before showing the dialog.
    delay(4000L)

    val primary = resources.getString(StringResourceIds.health_management_screen_touch_input_dialog_primary_btn)
    val secondary = resources.getString(StringResourceIds.health_management_screen_touch_input_dialog_secondary_btn)
    val dialog = DialogWrapper(
      DialogButtonParams(primary, secondary)
    )

    when (val result = presenterHost.awaitResult(dialog)) {
      is SuccessResult<*> -> {
        // The safe cast turns data that is not a ParcelableState into null, which is handled like
        // a retry. Any other ParcelableState ends the call with no event and no callback.
        when (result.data as? ParcelableState) {
          is RetryState, null -> {
            analyticsRouter.trackEvent(
              TapEventParams(
                listOf(
                  AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT.value),
                  AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                  AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.KEEP_POPPING.value),
                )
              )
            )

            // Each retry adds a nested suspend call and another 4-second wait before the dialog
            // shows again.
            showTouchInputDialog(presenterHost, analyticsRouter, onDismissed)
          }

          is DismissResult -> {
            analyticsRouter.trackEvent(
              TapEventParams(
                listOf(
                  AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT.value),
                  AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                  AnalyticsParameter(AnalyticsProperty.TAP_NAME, UiActionEvent.THE_REST_ISNT_WORKING.value),
                )
              )
            )

            // This is the only path that calls onDismissed.
            onDismissed()
          }
        }
      }

      is NoopAction -> showTouchInputDialog(presenterHost, analyticsRouter, onDismissed)
    }
  }
}
