/*
 * Immutable alternative listing for a cart item, with grade, current and former price, identifiers
 * and display text; CartItem holds it as nullable bestVariant.
 */
package cart2

import app.model7.Grade
import app.model7.Price2 as Price

data class CartBestVariant(
        val backboxGrade: Grade,
        val formerPrice: Price,
        val image: String,
        val listingId: Long,
        val productId: String,
        val merchant: String,
        val model: String,
        val price: Price,
        val brand: String,
        val color: String,
        val category: String,
        val specialOfferType: Int,
        val subtitleElements: List<String>
)
