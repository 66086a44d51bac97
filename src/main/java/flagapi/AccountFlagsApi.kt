/*
 * Declares suspending getters for account-area feature flags; all but the last answer yes or no,
 * and the last gives the A/B variation for the devices account requirement.
 */
package flagapi

import com.jalnerio.foundation.remoteconfig.model.AccountRequiredForDevicesABTestVariation

/**
 * Account area flags: which account sections, legal documents and home blocks are shown.
 */
interface AccountFlagsApi {
    suspend fun isAppInboxEnabled(): Boolean

    suspend fun isFavoritesEnabled(): Boolean

    suspend fun isMelroDexEnabled(): Boolean

    suspend fun isBrilaTraEnabled(): Boolean

    suspend fun isWarrantyEnabled(): Boolean

    suspend fun isTermsOfTradeInEnabled(): Boolean

    suspend fun isTermsOfSaleEnabled(): Boolean

    suspend fun isLegalMentionsEnabled(): Boolean

    suspend fun isTermsOfServiceEnabled(): Boolean

    suspend fun isTermsOfUseEnabled(): Boolean

    suspend fun isOtherLegalInformationEnabled(): Boolean

    suspend fun isAppIconCustomizationEnabled(): Boolean

    /**
     * The dynamic block and its variant are two separate flags, each read on its own.
     */
    suspend fun isHomeDynamicBlockEnabled(): Boolean

    suspend fun isHomeDynamicBlockVariantEnabled(): Boolean

    suspend fun isYourDevicesEnabled(): Boolean

    /**
     * The account requirement for devices has two getters: this one gives a boolean and the next
     * gives its A/B test variation.
     */
    suspend fun isAccountRequiredForYourDevices(): Boolean

    suspend fun getAccountRequiredForYourDevicesVariant(): AccountRequiredForDevicesABTestVariation
}
