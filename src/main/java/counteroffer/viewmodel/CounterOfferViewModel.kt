/*
 * Serves the counter-offer operations by passing each call straight to an injected source. Details
 * come from fetchGlobalConsent and the answer goes to fetchConsent. Every SessionApi member is
 * delegated to downloadFile through Kotlin's by delegation.
 */
package counteroffer.viewmodel

import app.download.SessionApi
import app.gdpr.remote.ConsentRemoteAsyncSource
import app.gdpr.remote.ConsentSource
import buyback4.BuybackCounterOffer
import buyback4.ConsentResult

class CounterOfferViewModel constructor(
    private val getCounterOfferDetailsUseCase: ConsentRemoteAsyncSource,
    private val answerCounterOfferUseCase: ConsentSource,
    private val downloadFile: SessionApi
) :
    CounterOfferUseCases,
    SessionApi by downloadFile {


    //region getCounterOfferDetails
    override suspend fun getCounterOfferDetails(uuid: String): Result<BuybackCounterOffer> {
        // Returns the source's Result unchanged, so failures reach the caller as a failed Result.
        return getCounterOfferDetailsUseCase.fetchGlobalConsent(uuid)
    }
    //endregion

    //region answerCounterOffer
    override suspend fun answerCounterOffer(uuid: String): Result<Unit> {
        // Always sends ACCEPTED; uuid is the only input the caller chooses.
        return answerCounterOfferUseCase.fetchConsent(uuid, ConsentResult.ACCEPTED)
    }
    //endregion

    //region downloadCounterOfferDocument
    override suspend fun downloadCounterOfferDocument(url: String) {
        // Uses downloadFile's invoke operator and asks for the file to be opened once it is
        // downloaded.
        downloadFile(url, openAfterDownload = true)
    }
    //endregion
}
