package entity

/**
 * A stored market place together with its markets, as they are written and read in one piece.
 */
data class MarketPlaceWithMarketsLocal(
    val marketPlaceLocal: MarketPlaceLocal,
    val markets: List<MarketLocal>,
)
