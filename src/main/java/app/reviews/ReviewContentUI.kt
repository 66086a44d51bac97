/*
 * Display-ready rating, rating label, optional comment and date-plus-country text of one review.
 */
package app.reviews

internal data class ReviewContentUI(
    val rating: Float,
    val rateLbl: String,
    val comment: String?,
    val dateAndSourceCountry: String
)
