package blocks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.shared.components.recommendation.ProductRecommendationBlock
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import product.recommendations.ProductLayoutIds

/**
 * The cart option recommendations list: one ProductRecommendationsView row per block.
 *
 * Guess: plain form, the original adapter is lost (the block's impressions tag and view-all action
 * are not shown; each row keeps the view's own visibility tracking).
 */
class BlocksAdapter : ListAdapter<ProductRecommendationBlock, BlocksAdapter.BlockViewHolder>(DIFF_CALLBACK) {

    class BlockViewHolder(val view: ProductRecommendationsView) : RecyclerView.ViewHolder(view)

    /** Replaces the shown blocks (the name the recommendation observer calls). */
    fun submitBlocks(blocks: List<ProductRecommendationBlock>) = submitList(blocks)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BlockViewHolder =
        BlockViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(ProductLayoutIds.item_product_recommendations, parent, false) as ProductRecommendationsView
        )

    override fun onBindViewHolder(holder: BlockViewHolder, position: Int) {
        val block = getItem(position)
        holder.view.setTitleTxt(block.title)
        holder.view.setStyle(block.recommendationsMode)
        holder.view.setItems(block.recommendations)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ProductRecommendationBlock>() {
            override fun areItemsTheSame(oldItem: ProductRecommendationBlock, newItem: ProductRecommendationBlock): Boolean =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: ProductRecommendationBlock, newItem: ProductRecommendationBlock): Boolean =
                oldItem == newItem
        }
    }
}
