/*
 * Each invocation reads the current market from the repository and records its country code as the
 * CurrentMarket user property.
 */
package app.analytics.flow

import com.jalnerio.foundation.analytics.AnalyticsRouter
import app.analytics.properties.CurrentMarket

class MarketsTrackingJob(
    private val dependencies: MarketsDependencies,
    private val analyticsRouter: AnalyticsRouter
) {
    suspend operator fun invoke() {
        val currentMarketCountryCode = dependencies.marketsRepository.getCurrentMarket()
        analyticsRouter.trackUserProperty(CurrentMarket(currentMarketCountryCode.countryCode))
    }
}
