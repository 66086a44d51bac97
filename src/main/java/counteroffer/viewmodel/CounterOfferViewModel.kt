package counteroffer.viewmodel

import app.cart.util.downloadDocument
import app.download.SessionApi
import app.gdpr.remote.ConsentRemoteAsyncSource
import app.gdpr.remote.ConsentSource
import buyback4.ConsentResult

/**
 * Each call forwards to a single source, and SessionApi calls are delegated to downloadFile.
 */
class CounterOfferViewModel constructor(
    private val getCounterOfferDetailsUseCase: ConsentRemoteAsyncSource<ConsentData>,
    private val answerCounterOfferUseCase: ConsentSource,
    private val downloadFile: SessionApi
) :
    CounterOfferUseCases,
    SessionApi by downloadFile {


    //region getCounterOfferDetails
    override suspend fun getCounterOfferDetails(uuid: String): Result<ConsentData> {
        return getCounterOfferDetailsUseCase.fetchGlobalConsent(uuid)
    }
    //endregion

    //region answerCounterOffer
    override suspend fun answerCounterOffer(uuid: String): Result<ConsentData> {
        // Always answers with ACCEPTED; no other result can be sent through this method.
        return answerCounterOfferUseCase.fetchConsent(uuid, ConsentResult.ACCEPTED)
    }
    //endregion

    //region downloadCounterOfferDocument
    override suspend fun downloadCounterOfferDocument(url: String) {
        // Opens the file once the download finishes.
        downloadDocument(url, openAfterDownload = true)
    }
    //endregion
}
