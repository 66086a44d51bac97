package app.revolve2

/**
 * One entry of the search results grid: the result count [Header] or a [Product] card.
 */
sealed class Address2
