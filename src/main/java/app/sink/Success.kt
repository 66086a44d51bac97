package app.sink

import app.catalog.model.Grade
import app.model.Price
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
