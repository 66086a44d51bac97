/*
 * Maps the checkout flag for cart replacement items onto the matching ReplacementVariant, one
 * value for each.
 */
package app.catalog

import app.remoteconfig.CompositeFeatureFlags
import app.remoteconfig.RemoteConfig
import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation
import javax.inject.Inject

class OutOfStockVariantProvider @Inject constructor(
    private val remoteConfig: RemoteConfig,
) : CatalogListener {

    fun getOutOfStockVariant(): ReplacementVariant {
        // The RemoteConfig passed in must be a CompositeFeatureFlags, or this cast throws.
        return when ((remoteConfig as CompositeFeatureFlags).checkoutFlags.getReplacementItemOnCart()) {
            ReplacementItemVariation.OUT_OF_STOCK -> ReplacementVariant.OUT_OF_STOCK
            ReplacementItemVariation.OUT_OF_STOCK_ROUND_1 -> ReplacementVariant.OUT_OF_STOCK_ROUND_1
        }
    }
}
