/*
 * Immutable display state for one buyable cart row, with quantity choices and optional shipping
 * and insurance states.
 */
package app.cart6

import kotlinx.collections.immutable.ImmutableList

data class AvailableItem(
    @get:JvmName("listingIdValue") val listingId: Long,
    val imageURL: String,
    val title: String,
    val descriptions: ImmutableList<*>,
    val selectedQuantity: Int,
    val selectableQuantities: ImmutableList<*>,
    val priceText: String,
    val shippingEstimationState: ShippingEstimationState?,
    val insuranceOptionUiState: InsuranceState?,
    val isRefreshing: Boolean = false,
) : ItemState {
    /**
     * The property getter is renamed to listingIdValue so this override can keep the JVM name
     * getListingId.
     */
    override fun getListingId(): Long = listingId
}
