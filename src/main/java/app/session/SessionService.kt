package app.session

import app.buyback5.SourcingShippingMode

/**
 * Shipping-mode source of the buyback KYC funnel: loads the modes for an offer and stores the
 * chosen one.
 */
interface SessionService {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("authenticate")
    suspend fun authenticate(id: String, isSwap: Boolean): Result<List<SourcingShippingMode>>

    suspend fun handleResult(entity: SourcingShippingMode)
}
