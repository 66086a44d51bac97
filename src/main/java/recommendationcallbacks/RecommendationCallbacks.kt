package recommendationcallbacks

import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment
import dorvetia.CartOptionEmptyState
import dorvetia.CartOptionRecommendationList

/**
 * The cart option recommendations screen's callbacks: kind 0 shows a recommendations state, kind 1
 * handles the view model's event (continue shopping).
 */
internal class RecommendationCallbacks(
    private val fragment: CartOptionRecommendationFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> when (value) {
                is CartOptionRecommendationList -> fragment.recommendationAdapter.submitBlocks(value.recommendations)
                // Guess: this version's layout has only the list, so an empty state empties it.
                is CartOptionEmptyState, null -> fragment.recommendationAdapter.submitBlocks(emptyList())
            }
            // Guess: continue shopping leaves the options funnel, closing its activity.
            1 -> fragment.requireActivity().finish()
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
