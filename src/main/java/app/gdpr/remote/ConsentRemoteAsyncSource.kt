package app.gdpr.remote

import buyback4.BuybackCounterOffer

/**
 * Loads the details of a buyback counter offer by its id.
 */
interface ConsentRemoteAsyncSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchGlobalConsent")
    suspend fun fetchGlobalConsent(globalConsentType: String): Result<BuybackCounterOffer>
}
