/*
 * Exposes pricing and product-page feature flags as properties of PricingFlags. No value is
 * cached: each getter goes to a flag container and reads one flag. It either maps the flag's
 * string to an enum, passing that enum's DEFAULT as fallback, or asks whether the flag is enabled.
 */
package app.flags2

import feature.flags.FlagsProvider as FlagContainersAccessor
import flagaccess.FlagsAccessor
import app.pricing.PricingFlags
import com.jalnerio.foundation.remoteconfig.model.PriceDisplayedCustomizationABTestVariation
import com.jalnerio.foundation.remoteconfig.model.PricesInAllPickersABTestVariation
import com.jalnerio.foundation.remoteconfig.model.ProductServiceABTestVariation

/**
 * Delegating both accessor interfaces to the constructor arguments lets the getters call
 * experimentFlags, defaultFlags, opsFlags and the flag helpers directly.
 */
class PricingFlagsImpl(
    containersAccessor: FlagContainersAccessor,
    flagsAccessor: FlagsAccessor,
) : PricingFlags,
    FlagContainersAccessor by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override val pricesInAllPickersVariation: PricesInAllPickersABTestVariation
        get() = experimentFlags().areAllPickerPricesDisplayed.getStringValue().getEnumValue(
            default = PricesInAllPickersABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    override val priceDisplayedVariation: PriceDisplayedCustomizationABTestVariation
        get() = experimentFlags().priceDisplayedInCustomization.getStringValue().getEnumValue(
            default = PriceDisplayedCustomizationABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    override val visibleOfferVariation: ProductServiceABTestVariation
        get() = experimentFlags().visibleOfferVariation.getStringValue().getEnumValue(
            default = ProductServiceABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    /**
     * Boolean flags come from two containers: the default flags container here, and the ops flags
     * container for the endpoint, exclusions API and return-policy switches.
     */
    override val isVerifiedRefurbishedCtaEnabled: Boolean
        get() = defaultFlags().isVerifiedRefurbishedCTAEnabled.isEnabled()

    override val isNewAccessoryExclusionsApiEnabled: Boolean
        get() = opsFlags().isNewAccessoryExclusionsAPIEnabled.isEnabled()

    override val isEvergreenReturnPolicyEnabled: Boolean
        get() = opsFlags().isEvergreenReturnPolicyEnabled.isEnabled()

    override val isWarrantyExclusionsDisplayed: Boolean
        get() = defaultFlags().areWarrantyExclusionsDisplayed.isEnabled()

    override val isNewBatteryEnabled: Boolean
        get() = defaultFlags().isNewBatteryEnabled.isEnabled()

    override val areLegalMentionsDisplayed: Boolean
        get() = defaultFlags().areLegalMentionsDisplayed.isEnabled()

    /**
     * Because the getter re-reads the flag, a remote update can change the answer between two
     * calls.
     */
    override val usesNewProductEndpoint: Boolean
        get() = opsFlags().useNewProductEndpoint.isEnabled()

    override val usesNewPickersEndpoint: Boolean
        get() = opsFlags().useNewPickersEndpoint.isEnabled()
}
