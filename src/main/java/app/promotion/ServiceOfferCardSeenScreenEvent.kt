/*
 * Builds the product-screen view event recorded when a service offer card is seen, tagged with the
 * card identifier and the product id.
 */
package app.promotion

import analytics.events2.ScreenViewEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.AppScreen
import app.analytics8.ScreenName
import app.params.AnalyticsParameter
import app.bellatix.Visibility
import java.util.Locale

/**
 * The identifier is partnerName.name lowercased with Locale.ROOT, so a name ABC is sent as abc
 * whatever the device locale is.
 */
internal data class ServiceOfferCardSeenScreenEvent(val partnerName: Visibility, val productId: String) :
    ScreenViewEvent(
        properties = listOf(
            AnalyticsParameter(AnalyticsProperty.SCREEN_NAME, AppScreen.PRODUCT.value),
            AnalyticsParameter(AnalyticsProperty.SCREEN_CATEGORY, ScreenName.PRODUCT.value),
            AnalyticsParameter(AnalyticsProperty.SERVICE_OFFER_BLOCK_IDENTIFIER, partnerName.name.lowercase(Locale.ROOT)),
            AnalyticsParameter(AnalyticsProperty.PRODUCT_ID, productId)
        )
    )
