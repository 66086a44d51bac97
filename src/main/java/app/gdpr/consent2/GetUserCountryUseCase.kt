package app.gdpr.consent2

import app.continuation2.MarketRepository

internal class GetUserCountryUseCase(private val marketsRepository: MarketRepository) :
    EventMarker {

    /**
     * Reads the country code from the current market's web URLs, not from the market's country
     * field.
     */
    suspend fun getCountryCode() =
        marketsRepository.getCurrentMarket().webUrls.countryCode
}
