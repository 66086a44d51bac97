/*
 * Passes each vendor consent answer straight to the repository's counter-offer answer submission
 * and returns its Result unchanged, under a fixed JVM name.
 */
package app.gdpr.remote

import app.buyback6.ConsentRepository
import buyback4.ConsentResult

internal class ConsentRemoteSourceImpl(
    private val repository: ConsentRepository,
) : ConsentSource {

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchConsent")
    override suspend fun fetchConsent(thirdParty: String, answer: ConsentResult): Result<Unit> =
        repository.submitCounterOfferAnswer(thirdParty, answer)
}
