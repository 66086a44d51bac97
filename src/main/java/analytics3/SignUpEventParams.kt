/*
 * Defines a reusable auto event with a single parameter naming the sign-up event, handed unchanged
 * to the AutoEvent base.
 */
package analytics3

import analytics.events2.AutoEvent
import app.analytics8.AnalyticsEvent
import app.analytics8.AnalyticsProperty
import app.params.AnalyticsParameter

class SignUpEventParams(analyticsParameterList: List<AnalyticsParameter>) :
    AutoEvent(analyticsParameterList) {

    companion object {

        /**
         * Static field for Java callers, created once.
         */
        @JvmField
        val signUpParams = SignUpEventParams(
            listOf(
                AnalyticsParameter(
                    AnalyticsProperty.AUTO_EVENT_NAME,
                    AnalyticsEvent.SIGN_UP.value
                )
            )
        )
    }
}
