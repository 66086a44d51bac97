package app.gdpr.remote

import buyback4.BuybackCounterOffer

/**
 * Loads the details of a buyback counter offer by its id.
 */
interface ConsentRemoteAsyncSource {
    suspend fun fetchGlobalConsent(globalConsentType: String): Result<BuybackCounterOffer>
}
