/*
 * Defines a screen view event for the customer request chat screen, exposed as one shared instance
 * that carries no request id.
 */
package analytics.caresos

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter

/**
 * Unlike its sibling events, this is not a data class, and the caller supplies its parameter list.
 */
internal class CareSosChatScreenEvent(params: List<AnalyticsParameter>) :
    ScreenViewEvent(params) {

    companion object {
        /**
         * JvmField exposes the instance as a static field, so Java callers can read it without
         * going through Companion.
         */
        @JvmField
        val CHAT_SCREEN = CareSosChatScreenEvent(
            listOf(
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_CATEGORY,
                    ScreenName.CUSTOMER_REQUEST.value
                ),
                AnalyticsParameter(
                    AnalyticsProperty.SCREEN_NAME,
                    AppScreen.CUSTOMER_REQUEST_CHAT.value
                )
            )
        )
    }
}
