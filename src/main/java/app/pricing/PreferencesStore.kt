package app.pricing

import com.jalnerio.foundation.remoteconfig.model.RecyclingVariation
import com.jalnerio.foundation.remoteconfig.model.SwapBlockProductPageABTestVariation
import com.jalnerio.foundation.remoteconfig.model.SwapVariation

/**
 * The trade-in's remote switches (the swap and buyback flows, KYC, my sales), as their one
 * implementation app.flags2.SwapFlagsImpl reads them; written from its overrides (the shake
 * campaign and BIC switches are config.PreferencesStore's).
 */
interface PreferencesStore {
    val swapBlockProductPageVariation: SwapBlockProductPageABTestVariation

    /** Null when the remote answer leaves it to the local rule. */
    val isBuyBackEnabled: Boolean?

    val isFunctionalityStepWithCheckboxEnabled: Boolean

    val isKycServiceEnabled: Boolean

    val isIdentificationRequiredInBuybackKYC: Boolean

    val isBankingInformationDisplayedInMyProfile: Boolean

    val isIdDocumentsDisplayedInMyProfile: Boolean

    val isRevampMySalesEnabled: Boolean

    val swapVariation: SwapVariation

    val recyclingVariation: RecyclingVariation
}
