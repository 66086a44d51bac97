/*
 * Pairs a review aspect with its average rating value.
 */
package app.review5

public data class ReviewsAverageRateForDetail(val id: ReviewAspect, val averageRate: Double)
