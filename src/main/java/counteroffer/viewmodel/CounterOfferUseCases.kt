package counteroffer.viewmodel

import buyback4.BuybackCounterOffer

/**
 * The buyback counter-offer screen's use cases: the offer details of an order, accepting the
 * counter-offer and opening one of its documents. CounterOfferViewModel (in this package) is the
 * implementation.
 */
interface CounterOfferUseCases {
    suspend fun getCounterOfferDetails(uuid: String): Result<BuybackCounterOffer>

    suspend fun answerCounterOffer(uuid: String): Result<Unit>

    suspend fun downloadCounterOfferDocument(url: String)
}
