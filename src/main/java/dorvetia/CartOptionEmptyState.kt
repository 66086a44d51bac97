/*
 * Holds header and body text for the empty variant of the recommendation state.
 */
package dorvetia

data class CartOptionEmptyState(
    val header: String,
    val body: String
) : CartOptionRecommendationState() {

    override fun toString(): String = "Empty(header=$header, body=$body)"
}
