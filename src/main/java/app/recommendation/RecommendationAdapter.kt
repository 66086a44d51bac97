package app.recommendation

import android.view.LayoutInflater
import androidx.recyclerview.widget.DiffUtil
import app.recycler.DiffListAdapter
import app.recycler.ViewHolderFactory
import app.view.ViewProvider
import com.jalnerio.shared.components.recommendation.ProductRecommendationsItem
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import product.recommendations.ProductLayoutIds

/**
 * The cart's recommendations section (FactoryFunction kind 14): one row per
 * ProductRecommendationsItem, shown by a ProductRecommendationsView.
 */
class RecommendationAdapter : DiffListAdapter(HOLDER_FACTORY, DIFF_CALLBACK) {

    companion object {
        /**
         * Inflates item_product_recommendations, whose root is the ProductRecommendationsView
         * (as AppModuleProvider.createViewHolder builds the holder).
         */
        private val HOLDER_FACTORY = ViewHolderFactory { parent ->
            val view = LayoutInflater.from(parent.context)
                .inflate(ProductLayoutIds.item_product_recommendations, parent, false) as ProductRecommendationsView
            ProductRecommendationsViewHolder(ViewProvider { view })
        }

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Any>() {
            // Guess: the cart submits at most one recommendations block, so any two are the same row.
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                oldItem is ProductRecommendationsItem && newItem is ProductRecommendationsItem

            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
