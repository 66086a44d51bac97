package app.gdpr.consent2

import config2.Country

/**
 * Tells whether the GDPR consent step is skipped for a country (the current market's country when
 * [countryOverride] is null).
 */
interface ShouldSkipGdprConsentUseCase {
    suspend fun shouldSkip(countryOverride: Country?): Boolean

    suspend operator fun invoke(countryOverride: Country?): Boolean = shouldSkip(countryOverride)
}
