/*
 * Forwards the global consent type to the repository's counter-offer call and returns its Result
 * unchanged, under a fixed JVM method name.
 */
package app.gdpr.remote

import app.buyback6.ConsentRepository
import buyback4.BuybackCounterOffer

internal class ConsentRemoteAsyncSourceImpl(
    private val repository: ConsentRepository,
) : ConsentRemoteAsyncSource {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchGlobalConsent")
    override suspend fun fetchGlobalConsent(globalConsentType: String): Result<BuybackCounterOffer> =
        repository.getCounterOffer(globalConsentType)
}
