/*
 * Declares remote pricing and product page switches as read-only properties: three A/B test
 * variations typed by remote-config model classes, then eight booleans. Nothing here fixes
 * defaults or caching; each read returns whatever the implementation gives.
 */
package app.pricing

import com.jalnerio.foundation.remoteconfig.model.PriceDisplayedCustomizationABTestVariation
import com.jalnerio.foundation.remoteconfig.model.PricesInAllPickersABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductServiceABTestVariation

/**
 * Remote pricing and product page switches: A/B test variations and feature flags.
 */
interface PricingFlags {
    val pricesInAllPickersVariation: PricesInAllPickersABTestVariation

    val priceDisplayedVariation: PriceDisplayedCustomizationABTestVariation

    val visibleOfferVariation: ProductServiceABTestVariation

    val isVerifiedRefurbishedCtaEnabled: Boolean

    val isNewAccessoryExclusionsApiEnabled: Boolean

    val isEvergreenReturnPolicyEnabled: Boolean

    val isWarrantyExclusionsDisplayed: Boolean

    val isNewBatteryEnabled: Boolean

    val areLegalMentionsDisplayed: Boolean

    /**
     * The two endpoint switches are separate booleans, and nothing here stops both from being true
     * at once.
     */
    val usesNewProductEndpoint: Boolean

    val usesNewPickersEndpoint: Boolean
}
