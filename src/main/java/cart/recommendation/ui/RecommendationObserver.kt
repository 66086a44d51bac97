/*
 * Binds observed cart option state to the recommendation fragment's views, with one class serving
 * two streams told apart by the id given at construction. Each call casts the untyped state to the
 * type that id expects and writes it directly into the fragment's toolbar and binding.
 */
package cart.recommendation.ui

import android.view.View
import app.util.setVisible
import dorvetia.CartOptionEmptyState
import dorvetia.CartOptionRecommendationList
import dorvetia.CartOptionRecommendationState
import dorvetia.CartOptionUiState
import com.jalnerio.features.cart.product.options.recommendation.view.CartOptionRecommendationFragment

internal class RecommendationObserver(
    private val fragment: CartOptionRecommendationFragment,
    private val id: Int,
) : Function1<Any?, Unit> {
    // id 0 binds the header state, any other id binds the recommendation content
    override fun invoke(state: Any?) {
        when (id) {
            0 -> {
                // A state of any other type throws ClassCastException here, so id 0 must be paired
                // only with the header stream.
                val uiState = state as CartOptionUiState
                fragment.toolbar.setTitle(uiState.title)
                val binding = fragment.binding
                binding.goToCartButton.setVisible(uiState.showGoToCart, true)
                binding.continueShoppingBtn.setVisible(uiState.showContinueShopping, true)
            }
            else -> {
                val recommendationState = state as CartOptionRecommendationState
                val binding = fragment.binding
                when (recommendationState) {
                    is CartOptionRecommendationList -> {
                        // The two branches toggle the same pair of views in opposite directions,
                        // so after either branch exactly one of the list and the empty state is
                        // visible.
                        binding.emptyState.root.visibility = View.GONE
                        fragment.recommendationAdapter.submitBlocks(recommendationState.recommendations)
                        binding.recommendationBlocks.visibility = View.VISIBLE
                    }
                    is CartOptionEmptyState -> {
                        binding.recommendationBlocks.visibility = View.GONE
                        binding.emptyState.title.text = recommendationState.header
                        binding.emptyState.message.text = recommendationState.body
                        binding.emptyState.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
