/*
 * Runs one of three presenter actions, chosen by the kind fixed at construction, each time the
 * callback is invoked. Kinds 0 and 1 report a tap on the REALLY_LEAVE screen of the
 * HEALTH_MANAGEMENT category. They differ only in tap name and in what follows, and every other
 * kind opens the close dialog.
 */
package app.diagnosis.callbacks

import app.analytics.params.ParameterKey
import app.analytics.params.ScreenCategory
import app.analytics8.ScreenName
import app.analytics.params.TapName
import app.analytics.screen.TapScreenParams
import app.params.AnalyticsParameter

class DiagnosisActionCallback(private val presenter: BrilaTraViewModel, private val kind: Int) : Function0<Unit> {

    override fun invoke() {
        // Kind may be any Int, so values other than 0 and 1, negatives included, reach the else
        // branch.
        when (kind) {
            0 -> {
                val params = listOf(
                    AnalyticsParameter(ParameterKey.SCREEN_CATEGORY, ScreenCategory.HEALTH_MANAGEMENT.value),
                    AnalyticsParameter(ParameterKey.SCREEN_NAME, ScreenName.REALLY_LEAVE.value),
                    AnalyticsParameter(ParameterKey.TAP_NAME, TapName.ITS_TIME.value)
                )
                val screenEvent = TapScreenParams(params)
                presenter.trackEvent(screenEvent)
                // After the tap is tracked, the presenter's events are handed back with a null
                // result. Kind 1 makes no such call.
                presenter.restoreInstance(presenter.events, null)
            }
            1 -> {
                val params = listOf(
                    AnalyticsParameter(ParameterKey.SCREEN_CATEGORY, ScreenCategory.HEALTH_MANAGEMENT.value),
                    AnalyticsParameter(ParameterKey.SCREEN_NAME, ScreenName.REALLY_LEAVE.value),
                    AnalyticsParameter(ParameterKey.TAP_NAME, TapName.STAY.value)
                )
                val screenEvent = TapScreenParams(params)
                // The STAY tap goes through sendEvent rather than trackEvent, and nothing else
                // follows it.
                presenter.sendEvent(screenEvent)
            }
            else -> {
                presenter.showCloseDialog()
            }
        }
    }
}
