/*
 * Inputs for RatingBar: the rate, the star size style and whether the number shows.
 */
package app.rating

data class RatingBarState(
    val rate: Float,
    val style: StarSize,
    val isNumericRatingVisible: Boolean
)
