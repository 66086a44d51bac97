/*
 * A DiffUtil callback whose constructor kind picks the comparison: 0 for
 * ProductRecommendationItem, 1 for OnboardingPage, and any other value for DiffableUiState. The
 * casts are unchecked, so a kind that does not match the list's element type throws
 * ClassCastException.
 */
package app.recommendation

import androidx.recyclerview.widget.DiffUtil
import app.model5.DiffableUiState
import app.onboarding.pages.OnboardingPage
import product.recommendations.ProductRecommendationItem

class RecommendationDiffCallback<T : Any>(
    // Selects which item type this callback compares
    private val kind: Int,
) : DiffUtil.ItemCallback<T>() {
    /**
     * Contents are compared with areContentsSame, with ==, or with isSameItem, depending on kind.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> (oldItem as ProductRecommendationItem).areContentsSame(newItem as ProductRecommendationItem)
            1 -> (oldItem as OnboardingPage) == (newItem as OnboardingPage)
            else -> (oldItem as DiffableUiState).isSameItem(newItem as DiffableUiState)
        }
    }

    /**
     * Identity is the id, except for OnboardingPage, where it is the headline.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return when (kind) {
            0 -> (oldItem as ProductRecommendationItem).id == (newItem as ProductRecommendationItem).id
            1 -> (oldItem as OnboardingPage).headline == (newItem as OnboardingPage).headline
            else -> (oldItem as DiffableUiState).id == (newItem as DiffableUiState).id
        }
    }
}
