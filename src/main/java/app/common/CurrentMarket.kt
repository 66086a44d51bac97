package app.common

import market.Market
import market.defaultMarketOrNull

/**
 * The market in use among these markets: the one marked current, else the default one, else the
 * first; null when the list is empty.
 */
fun List<Market>.currentMarket(): Market? =
    firstOrNull { it.isCurrent } ?: defaultMarketOrNull() ?: firstOrNull()
