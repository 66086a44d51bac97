package flagapi

import com.jalnerio.foundation.remoteconfig.model.ReplacementItemVariation

/**
 * Cart and checkout flags: cart and address form revamps, insurance subscription and the cart
 * experiments.
 */
interface CartFlagsApi {
    suspend fun isRevampedCartUiEnabled(): Boolean

    fun isInsuranceMonthlySubscriptionEnabled(): Boolean

    fun getReplacementItemOnCart(): ReplacementItemVariation

    fun isPpRedirectionEnabled(): Boolean

    fun isRalreZaEnabled(): Boolean

    fun isVelveRixCheckoutIncentiveEnabled(): Boolean

    fun isRevampedAddressFormEnabled(): Boolean
}
