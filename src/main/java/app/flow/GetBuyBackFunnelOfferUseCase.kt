package app.flow

/**
 * Asks for the buyback funnel's offer for the diagnostic answers given (OfferSubmitterImpl);
 * BuyBackFunnelViewModel turns the outcome into its offer state.
 */
interface GetBuyBackFunnelOfferUseCase {
    suspend fun submitOffer(isSwap: Boolean, diagnosticInfos: LinkedHashMap<String, Any>): OfferOutcome
}
