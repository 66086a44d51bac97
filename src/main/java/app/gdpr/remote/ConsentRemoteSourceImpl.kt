package app.gdpr.remote

import app.buyback6.ConsentRepository
import counteroffer.CounterOfferAnswer

internal class ConsentRemoteSourceImpl(
    private val repository: ConsentRepository,
) : ConsentSource {

    /**
     * Forwards straight to submitCounterOfferAnswer; the Result and any failure are passed through
     * unchanged.
     */
    override suspend fun fetchConsent(thirdParty: String, answer: CounterOfferAnswer): Result<Boolean> =
        repository.submitCounterOfferAnswer(thirdParty, answer)
}
