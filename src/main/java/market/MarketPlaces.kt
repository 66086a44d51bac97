package market

/** The market marked as default among these markets, or null when none is. */
fun List<Market>.defaultMarketOrNull(): Market? = firstOrNull { it.isDefault }

/**
 * The market the app picks by itself from these market places: the default market, or the first
 * market when none is marked default. Throws NoSuchElementException when there is no market.
 */
fun List<MarketPlace>.autoSelectedMarket(): Market {
    val markets = flatMap { it.markets }
    return markets.defaultMarketOrNull() ?: markets.first()
}

/**
 * The market in use: the one marked current, or else the auto-selected one. Throws
 * NoSuchElementException when there is no market.
 */
fun List<MarketPlace>.currentMarket(): Market =
    flatMap { it.markets }.firstOrNull { it.isCurrent } ?: autoSelectedMarket()
