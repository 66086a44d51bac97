/*
 * Consent is skipped when the given country, or the current market's country if none is given, is
 * in SupportedCountries.
 */
package app.gdpr.consent2

import app.continuation2.MarketRepository
import config2.Country

internal class MarketsConsentSkipCheck(
    private val marketsRepository: MarketRepository,
) : ShouldSkipGdprConsentUseCase {
    override suspend fun shouldSkip(countryOverride: Country?): Boolean =
        SupportedCountries.supportedCountries.contains(
            countryOverride ?: marketsRepository.getCurrentMarket().country,
        )
}
