/*
 * Holds the market repository that MarketsTrackingJob reads.
 */
package app.analytics.flow

import app.continuation2.MarketRepository

class MarketsDependencies(
    val marketsRepository: MarketRepository
)
