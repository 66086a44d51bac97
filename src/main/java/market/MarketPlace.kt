/*
 * Groups a list of markets under a marketplace name and code.
 */
package market

data class MarketPlace(
    val name: String,
    val code: String,
    val markets: List<Market>,
)
