/*
 * Holds one titled group of items for a buyback sale detail.
 */
package app.buyback.model

data class BuybackMySaleDetailGroup(
    val title: String,
    val items: List<*>
)
