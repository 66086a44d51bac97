/*
 * Carries one recommended product as a domain model: its identifiers, the recommendation and
 * widget it came from, and display fields.
 */
package app.listing

import android.os.Parcelable
import app.mapper.DomainModel
import app.model7.Grade
import app.model7.Price2
import app.bellatix.ReviewRating
import app.bellatix.SpecialOfferType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductRecommendation(
    val productId: String,
    val legacyProductId: String?,
    val listingId: Long,
    val brand: String,
    val thumbnail: String,
    val price: Price2,
    val title: String,
    val modelName: String,
    val category: String,
    val recommendationId: String,
    val widgetId: String,
    val grade: Grade,
    val specialOfferType: SpecialOfferType,
    val subtitleElements: List<String>,
    val warranty: String,
    val reviewRating: ReviewRating?,
    val referencePrice: Price2?
) : DomainModel, Parcelable
