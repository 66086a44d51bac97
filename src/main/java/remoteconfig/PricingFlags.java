/*
 * Pricing, search, wishlist, cart and landing page feature flags, all read synchronously. A/B
 * tests return their variation model, and simple switches return booleans.
 */
package remoteconfig;

import com.jalnerio.foundation.remoteconfig.model.PriceDisplayedCustomizationABTestVariation;
import com.jalnerio.foundation.remoteconfig.model.PricesInAllPickersABTestVariation;
import com.jalnerio.foundation.remoteconfig.model.ProductServiceABTestVariation;

public interface PricingFlags {
    PriceDisplayedCustomizationABTestVariation getPriceDisplayedCustomization();
    boolean isOrderSummaryEnabled();
    boolean isPriceFilterEnabled();
    boolean isWishlistEnabled();
    boolean isSearchV2Enabled();
    PricesInAllPickersABTestVariation getPricesInAllPickers();
    ProductServiceABTestVariation getProductService();
    boolean isEvergreenReturnPolicyEnabled();
    boolean isNewBatteryEnabled();
    boolean isLandingPageEnabled();
    boolean isCartRevampEnabled();
}
