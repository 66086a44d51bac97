package app.sink

import app.model7.Grade // the grade EnabledAvailability holds, which AvailabilityLoader lists here
import app.model7.Price2 as Price // the price type of EnabledAvailability.price, passed in as this price
import shop.product.ProductVariants

/**
 * The grades list is ordered by SelectionComparator around the selected grade.
 */
data class Success(
    val variants: ProductVariants,
    val grades: ArrayList<Grade>,
    val price: Price,
    val discount: String?
) : CodecBase()
