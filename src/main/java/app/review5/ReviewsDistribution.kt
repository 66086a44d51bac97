/*
 * Pairs a rating range with the integer value stored for it.
 */
package app.review5

public data class ReviewsDistribution(
    public val range: ReviewsDistributionRange,
    public val value: Int
)
