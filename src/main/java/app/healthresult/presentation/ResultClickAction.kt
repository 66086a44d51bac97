/*
 * Handles taps on the result screen's buttons. ResultStateBuilder creates instances with code 0
 * for closing and 1 for the repair card. Both branches run inside the view model's scope, so
 * eventLiveData and helpUrl resolve there.
 */
package app.healthresult.presentation

import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.analytics.events3.TapEventParams
import app.navigation.postNavigation as postEvent
import app.params.AnalyticsParameter
import app.search.DiagnosisSession
import callbacks.Action
import diagnosisresult.DiagnosisResultViewModel
import ui.disclaimer.DisclaimerDialog as DisclaimerDialogDestination

/**
 * Click action of the result screen buttons: 0 closes the result screen, any other value opens the repair help page.
 */
class ResultClickAction(
  private val listener: DiagnosisResultViewModel,
  private val actionType: Int
) : Action {
  override fun invoke() {
    // Only 0 is matched; 1, or any other value, falls to the else branch.
    when (actionType) {
      0 -> listener.apply {
        // The tap is logged before the session check, so it is sent even when the session was
        // already complete.
        sendScreenEvent(
          TapEventParams(
            listOf(
              AnalyticsParameter(
                AnalyticsProperty.SCREEN_NAME,
                AppScreen.RESULTS_PAGE.value
              ),
              AnalyticsParameter(
                AnalyticsProperty.SCREEN_CATEGORY,
                ScreenName.HEALTH_MANAGEMENT.value
              ),
              AnalyticsParameter(
                AnalyticsProperty.TAP_NAME,
                UiActionEvent.RETURN_HOME.value
              )
            )
          )
        )

        // complete the diagnosis session only once
        if (!DiagnosisSession.state.isCompleted) {
          DiagnosisSession.state.complete()
        }

        setLoadingState(eventLiveData, false)
      }
      else -> listener.apply {
        // Only a dialog destination carrying helpUrl is posted, so the help page opens behind the
        // disclaimer.
        postEvent(eventLiveData, DisclaimerDialogDestination(helpUrl))
      }
    }
  }
}
