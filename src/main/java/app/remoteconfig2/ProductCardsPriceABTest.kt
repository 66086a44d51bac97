package app.remoteconfig2

import app.config.RemoteConfig
import remoteconfig.ProductFeatureFlags
import com.jalnerio.foundation.remoteconfig.model.ProductCardsPriceABTestVariation

class ProductCardsPriceABTest(private val remoteConfig: RemoteConfig) : IsProductCardRevampBluePriceEnabledUseCase {

    override fun isNewPriceVariant(): Boolean {
        // The cast throws ClassCastException unless the injected RemoteConfig also carries the
        // product flags.
        return (remoteConfig as ProductFeatureFlags)
            .productCardsPriceVariation == ProductCardsPriceABTestVariation.NEW_PRICE
    }
}
