/*
 * Bundles one product with its offers, review summary, cousin and history products, and
 * special-offer type.
 */
package app.productdetail

import app.catalog.model.EnabledAvailability
import app.catalog.model.Product as Product2
import app.review5.ReviewsSummary

data class ProductData(
    val offers: List<EnabledAvailability>,
    val product: Product2,
    val reviewsSummary: ReviewsSummary,
    val cousins: List<Product2>,
    val history: List<Product2>,
    val productSpecialOfferType: Int?,
)
