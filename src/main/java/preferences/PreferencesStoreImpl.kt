package preferences

import app.flags2.getEnumValue
import com.jalnerio.foundation.remoteconfig.model.RecyclingVariation
import com.jalnerio.foundation.remoteconfig.model.SwapBlockProductPageABTestVariation
import com.jalnerio.foundation.remoteconfig.model.SwapVariation
import com.jalnerio.thirdparties.cloudbees.model.TernaryVariation
import feature.flags.FlagsProvider as FlagContainersAccessor
import flagaccess.FlagsAccessor
import remoteconfig.PreferencesStore

/**
 * The buyback flag group (the flags composite's buybackFlags). The flags are read as
 * app.flags2.SwapFlagsImpl (the other version's form of this group) reads them.
 */
class PreferencesStoreImpl(
    containersAccessor: FlagContainersAccessor,
    flagsAccessor: FlagsAccessor,
) : PreferencesStore,
    FlagContainersAccessor by containersAccessor,
    FlagsAccessor by flagsAccessor {

    override fun isFunctionalityStepWithCheckboxEnabled(): Boolean =
        defaultFlags().isFunctionalityStepWithCheckboxEnabled.isEnabled()

    override fun getRecyclingVariation(): RecyclingVariation =
        defaultFlags().recyclingVariation.getStringValue().getEnumValue(
            default = RecyclingVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    override fun isIdentificationRequiredInBuybackKYC(): Boolean =
        defaultFlags().isIdentificationRequiredInBuybackKYC.isEnabled()

    override fun isKycServiceEnabled(): Boolean = defaultFlags().isKycServiceEnabled.isEnabled()

    override fun isShakeCampaignEnabled(): Boolean = opsFlags().isShakeCampaignEnabled.isEnabled()

    override fun isBicRemovalEnabled(): Boolean = opsFlags().isBicRemovalEnabled.isEnabled()

    override fun isRevampMySalesEnabled(): Boolean = defaultFlags().isRevampMySalesEnabled.isEnabled()

    override fun getSwapVariation(): SwapVariation =
        defaultFlags().swapVariation.getStringValue().getEnumValue(
            default = SwapVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    // Guess: no flag container holds a swap limit; 0 until one does.
    override fun getSwapLimit(): Int = 0

    override fun getSwapBlockProductPage(): SwapBlockProductPageABTestVariation =
        experimentFlags().swapBlockProductPage.getStringValue().getEnumValue(
            default = SwapBlockProductPageABTestVariation.DEFAULT,
            enumValue = { it.enumValue },
        )

    override fun isIdDocumentsDisplayedInMyProfile(): Boolean =
        defaultFlags().isIdDocumentsDisplayedInMyProfile.isEnabled()

    override fun isBankingInformationDisplayedInMyProfile(): Boolean =
        defaultFlags().isBankingInformationDisplayedInMyProfile.isEnabled()

    // The buyback switch, a three-state variation: null when it is not set.
    override fun getSwapFlowFlag(): Boolean? =
        defaultFlags().isBuyBackEnabled.getStringValue().getEnumValue(
            default = TernaryVariation.DEFAULT,
            enumValue = { it.enumValue },
        ).toBoolean()

    // Guess: no flag container holds the shake CTA type; 0 keeps the my-sales label.
    override fun getShakingCtaType(): Int = 0
}
