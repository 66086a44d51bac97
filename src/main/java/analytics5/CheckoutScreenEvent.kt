/*
 * Defines the checkout summary screen-view event. Its parameters are category, screen name and
 * whether a swap is present, and it also implements the core analytics event type aliased as
 * TrackedScreen.
 */
package analytics5

import analytics.events2.ScreenViewEvent
import app.analytics8.AppScreen
import app.analytics8.AnalyticsProperty
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import analytics.core.AnalyticsEvent as TrackedScreen

/**
 * hasSwap is passed as a raw Boolean, not as a constant's value, and it is the only field in the
 * generated equality.
 */
data class CheckoutScreenEvent(
    val hasSwap: Boolean
) : ScreenViewEvent(
    listOf(
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_CATEGORY,
            value = ScreenName.CHECKOUT.value
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.SCREEN_NAME,
            value = AppScreen.CHECKOUT_SUMMARY.value
        ),
        AnalyticsParameter(
            parameterName = AnalyticsProperty.HAS_SWAP,
            value = hasSwap
        )
    )
), TrackedScreen
