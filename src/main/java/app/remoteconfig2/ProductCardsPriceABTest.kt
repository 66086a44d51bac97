package app.remoteconfig2

import app.config.RemoteConfig
import app.remoteconfig.CompositeFeatureFlags
import com.jalnerio.foundation.remoteconfig.model.ProductCardsPriceABTestVariation

class ProductCardsPriceABTest(private val remoteConfig: RemoteConfig) : IsProductCardRevampBluePriceEnabledUseCase {

    override fun isNewPriceVariant(): Boolean {
        // The cast throws ClassCastException unless the injected RemoteConfig is a
        // CompositeFeatureFlags.
        return (remoteConfig as CompositeFeatureFlags).searchAndRecoFlags
            .productCardsPriceVariant() == ProductCardsPriceABTestVariation.NEW_PRICE
    }
}
