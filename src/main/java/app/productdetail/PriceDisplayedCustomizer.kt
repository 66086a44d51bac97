/*
 * Reports whether the remote browsing flags place the user in the with-price variation of the
 * price-display test.
 */
package app.productdetail

import app.remoteconfig.RemoteConfig
import com.jalnerio.foundation.remoteconfig.model.PriceDisplayedCustomizationABTestVariation

class PriceDisplayedCustomizer(private val remoteConfig: RemoteConfig) : ResolveMarketContinuation {
    val isPriceDisplayedWithPrice: Boolean
        get() = remoteConfig.browsingFlags.priceDisplayedVariation == PriceDisplayedCustomizationABTestVariation.WITH_PRICE
}
