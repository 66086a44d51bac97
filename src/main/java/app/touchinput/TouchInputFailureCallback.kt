/*
 * Shows the touch input failure dialog when invoked as a plain function, with all its text read
 * from the view model's resources. It first logs a screen event for the failure screen and then
 * passes the dialog content to showTestResult, along with the view model's context. Each of the
 * dialog's two buttons logs a tap. The retry button also calls rebuildGrid on the view model. The
 * taps are logged under the touch input screen name, not the failure screen's name.
 */
package app.touchinput

import app.analytics.events3.ScreenEventParams
import app.analytics.screen.TapScreenParams
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.analytics8.UiActionEvent
import app.dialog2.FailureDialogContent
import app.params.AnalyticsParameter
import app.resources10.StringResourceIds
import app.input.TouchCracksSingleton
import app.swap.result.showTestResult
import app.animation.shape.ComponentHelpers

internal class TouchInputFailureCallback(
    private val viewModel: TouchInputTestViewModel,
) : () -> Unit {

    override fun invoke() {
        val res = viewModel.res
        // The four strings are passed by position in this order: title, description, primary
        // button text, then secondary button text.
        val params = FailureDialogContent(
            res.getString(StringResourceIds.health_management_screen_touch_input_failure_title),
            res.getString(StringResourceIds.health_management_screen_touch_input_failure_description),
            res.getString(StringResourceIds.health_management_screen_touch_input_failure_primary_btn),
            res.getString(StringResourceIds.health_management_screen_touch_input_failure_secondary_btn),
        )
        // This is sent before the dialog is shown, so the failure screen view is recorded even if
        // neither button is ever tapped.
        ComponentHelpers.sendScreenEvent(
            viewModel,
            ScreenEventParams(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT_FAIL.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                )
            ),
        )
        viewModel.showTestResult(
            params = params,
            result = TouchCracksSingleton.INSTANCE,
            context = viewModel.context,
            onNextClicked = { trackTap(UiActionEvent.FINISH) },
            onRetryClicked = {
                trackTap(UiActionEvent.TRY_AGAIN)
                viewModel.rebuildGrid()
            },
        )
    }

    /**
     * Every tap from the failure dialog carries AppScreen.TOUCH_INPUT as its screen name, so only
     * tapName tells FINISH and TRY_AGAIN apart.
     */
    private fun trackTap(tapName: UiActionEvent) {
        ComponentHelpers.sendScreenEvent(
            viewModel,
            TapScreenParams(
                listOf(
                    AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.HEALTH_MANAGEMENT.value),
                    AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.TOUCH_INPUT.value),
                    AnalyticsParameter(AnalyticsProperty.TAP_NAME, tapName.value),
                )
            ),
        )
    }
}
