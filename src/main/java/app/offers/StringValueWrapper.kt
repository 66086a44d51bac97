package app.offers

/**
 * Funnel kind sent as the {kind} path segment of the buyback-funnel API
 * (buyback-funnel/api/v1/funnel/regular/..., .../funnel/swap/...).
 */
enum class StringValueWrapper(val value: String) {
    REGULAR("regular"),
    SWAP("swap"),
}
