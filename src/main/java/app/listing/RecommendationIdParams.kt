/*
 * Pairs two strings, identity and identityRepository, as one value with structural equality.
 */
package app.listing

data class RecommendationIdParams(
    val identity: String,
    val identityRepository: String
)
