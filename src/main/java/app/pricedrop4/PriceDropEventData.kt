/*
 * Product fields for PriceDropEvent. The three nullable ones become parameters only when set.
 */
package app.pricedrop4

import app.model7.Grade
import app.model7.Price2

data class PriceDropEventData(
    val productId: String,
    val model: String,
    val variant: Grade,
    val price: Price2,
    val color: String?,
    val storage: String?,
    val category: String,
    val listingId: String?
)
