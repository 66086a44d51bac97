package app.gdpr.consent2

import app.continuation2.MarketRepository

internal class GetUserCountryUseCase(private val marketsRepository: MarketRepository) :
    EventMarker {

    /**
     * Reads the country code of the current market (WebUrls carries no country code).
     */
    suspend fun getCountryCode() =
        marketsRepository.getCurrentMarket().countryCode
}
