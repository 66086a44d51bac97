/*
 * Synchronous reads of buyback, swap, KYC and profile display flags, returning booleans, variation
 * models or numbers.
 */
package remoteconfig;

import com.jalnerio.foundation.remoteconfig.model.RecyclingVariation;
import com.jalnerio.foundation.remoteconfig.model.SwapBlockProductPageABTestVariation;
import com.jalnerio.foundation.remoteconfig.model.SwapVariation;

public interface PreferencesStore {
    boolean isFunctionalityStepWithCheckboxEnabled();

    RecyclingVariation getRecyclingVariation();

    boolean isIdentificationRequiredInBuybackKYC();

    boolean isKycServiceEnabled();

    boolean isShakeCampaignEnabled();

    boolean isBicRemovalEnabled();

    boolean isRevampMySalesEnabled();

    SwapVariation getSwapVariation();

    int getSwapLimit();

    SwapBlockProductPageABTestVariation getSwapBlockProductPage();

    boolean isIdDocumentsDisplayedInMyProfile();

    boolean isBankingInformationDisplayedInMyProfile();

    /**
     * Boxed Boolean, so unlike the other flags it can return null, and callers should not unbox it
     * blindly.
     */
    Boolean getSwapFlowFlag();

    /**
     * Call-to-action variant of the buyback confirmation reached by shaking; above 0 the
     * shake-specific label shows.
     */
    int getShakingCtaType();
}
