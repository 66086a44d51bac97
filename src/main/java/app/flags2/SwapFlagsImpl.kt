/*
 * Exposes swap, buyback, profile and campaign feature flags, reading the remote flag containers on
 * every property access rather than caching. A single set of getters fulfils two preference-store
 * interfaces that share a simple name, one imported and one from the config package. The container
 * and helper calls come from delegating to the constructor arguments. Enum-valued flags are read
 * as strings and mapped, with each enum's DEFAULT passed as fallback.
 */
package app.flags2

import feature.flags.FlagsProvider as FlagContainersAccessor
import flagaccess.FlagsAccessor
import app.pricing.PreferencesStore
import com.jalnerio.foundation.remoteconfig.model.RecyclingVariation
import com.jalnerio.foundation.remoteconfig.model.SwapBlockProductPageABTestVariation
import com.jalnerio.foundation.remoteconfig.model.SwapVariation
import com.jalnerio.thirdparties.cloudbees.model.TernaryVariation

class SwapFlagsImpl(
    containersAccessor: FlagContainersAccessor,
    flagsAccessor: FlagsAccessor,
) : PreferencesStore,
    config.PreferencesStore,
    FlagContainersAccessor by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override val swapBlockProductPageVariation: SwapBlockProductPageABTestVariation
        get() = experimentFlags().swapBlockProductPage.getStringValue().getEnumValue(
            default = SwapBlockProductPageABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    /**
     * The flag is read as a ternary variation and converted with toBoolean; the nullable type
     * leaves room for a third state beside true and false.
     */
    override val isBuyBackEnabled: Boolean?
        get() = defaultFlags().isBuyBackEnabled.getStringValue().getEnumValue(
            default = TernaryVariation.DEFAULT,
            enumValue = { it.enumValue },
        ).toBoolean()

    override val isFunctionalityStepWithCheckboxEnabled: Boolean
        get() = defaultFlags().isFunctionalityStepWithCheckboxEnabled.isEnabled()

    override val isBicRemovalEnabled: Boolean
        get() = opsFlags().isBicRemovalEnabled.isEnabled()

    override val isKycServiceEnabled: Boolean
        get() = defaultFlags().isKycServiceEnabled.isEnabled()

    override val isIdentificationRequiredInBuybackKYC: Boolean
        get() = defaultFlags().isIdentificationRequiredInBuybackKYC.isEnabled()

    override val isBankingInformationDisplayedInMyProfile: Boolean
        get() = defaultFlags().isBankingInformationDisplayedInMyProfile.isEnabled()

    override val isIdDocumentsDisplayedInMyProfile: Boolean
        get() = defaultFlags().isIdDocumentsDisplayedInMyProfile.isEnabled()

    override val isRevampMySalesEnabled: Boolean
        get() = defaultFlags().isRevampMySalesEnabled.isEnabled()

    /**
     * Unlike swapBlockProductPageVariation, this variation is read from the default container, not
     * the experiment one.
     */
    override val swapVariation: SwapVariation
        get() = defaultFlags().swapVariation.getStringValue().getEnumValue(
            default = SwapVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    override val recyclingVariation: RecyclingVariation
        get() = defaultFlags().recyclingVariation.getStringValue().getEnumValue(
            default = RecyclingVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    /**
     * Returns the ops flag's raw integer, with no enabled check or fallback applied here.
     */
    override val shakeCampaignPromoCode: Int
        get() = opsFlags().shakeCampaignPromoCodeValue.intValue

    override val isShakeCampaignEnabled: Boolean
        get() = opsFlags().isShakeCampaignEnabled.isEnabled()
}
