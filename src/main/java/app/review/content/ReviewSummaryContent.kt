/*
 * Holds the product, listing, grade and merchant currently shown, together with plain string lists
 * for the pickers, listings and grade descriptions, as one kind of ReviewContent.
 */
package app.review.content

import app.catalog.model.EnabledAvailability
import app.merchant.Merchant2
import app.model7.Grade

data class ReviewSummaryContent(
    val currentListing: EnabledAvailability,
    val currentProductId: String,
    val currentSpecialOfferType: Int?,
    val currentGrade: Grade,
    val merchant: Merchant2,
    val pickers: List<String>,
    val listings: List<String>,
    val gradeDescriptions: List<String>
) : ReviewContent()
