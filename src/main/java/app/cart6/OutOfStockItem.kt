/*
 * ItemState for a cart row that cannot be bought: it has no quantity, shipping or insurance, only
 * an out-of-stock message.
 */
package app.cart6

import kotlinx.collections.immutable.ImmutableList

data class OutOfStockItem(
    @get:JvmName("listingIdValue") val listingId: Long,
    val imageURL: String,
    val title: String,
    val descriptions: ImmutableList<*>,
    val priceText: String,
    val outOfStockMessage: String,
    val isRefreshing: Boolean = false,
) : ItemState {
    /**
     * Getter renamed to listingIdValue so this override keeps the JVM name getListingId.
     */
    override fun getListingId(): Long = listingId
}
