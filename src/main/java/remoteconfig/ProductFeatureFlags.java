/*
 * Product page feature flags: three A/B tests returned as variation models and one boolean switch
 * for recently viewed products.
 */
package remoteconfig;

import com.jalnerio.foundation.remoteconfig.model.BundleBannerABTestVariation;
import com.jalnerio.foundation.remoteconfig.model.ProductCardsPriceABTestVariation;
import com.jalnerio.foundation.remoteconfig.model.ProductComparisonABTestVariation;

public interface ProductFeatureFlags {
    BundleBannerABTestVariation getBundleBannerVariation();
    ProductCardsPriceABTestVariation getProductCardsPriceVariation();
    boolean isRecentlyViewedProductsInPPEnabled();
    ProductComparisonABTestVariation getProductComparisonVariation();
}
