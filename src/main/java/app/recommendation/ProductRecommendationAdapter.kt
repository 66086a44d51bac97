/*
 * Feeds product recommendation items into RecyclerView cells that each host a ComposeView
 * rendering a ProductRecommendationCard. Each non-null submitted list sets one shared height,
 * computed from which optional fields appear anywhere in the list. New holders capture that
 * height, and binding passes it to the card along with an optional secondary add-to-cart button
 * state.
 */
package app.recommendation

import android.content.Context
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.ListAdapter
import product.recommendations.ProductRecommendationItem
import app.resources5.DimenResources
import app.revolve.button.ButtonEmphasis
import app.revolve.button.RevolveButtonState

internal class ProductRecommendationAdapter(
    val context: Context,
) : ListAdapter<ProductRecommendationItem, ComposeViewHolder>(DIFF_CALLBACK) {
    /**
     * Shared pixel height for all cells; it stays 0 until a non-null list is submitted, and only
     * submitList changes it.
     */
    var itemHeight = 0
        private set

    override fun submitList(list: List<ProductRecommendationItem>?) {
        super.submitList(list)
        if (list != null) {
            // Each check below uses any, so a single item with a field grows the height of every
            // cell.
            val hasSeller = list.any { it.addToCartBtnState != null }

            // Pre calculate height that we expect to occupy for this layout before display
            val itemHeight = run {
                // The base pixel value depends on whether any item carries add-to-cart state; two
                // body-1 line heights are added to it.
                val empty = if (hasSeller) 213 else 165
                var height = empty + context.resources.getDimensionPixelSize(DimenResources.body_1_line_height) * 2
                val line6 = context.resources.getDimensionPixelSize(DimenResources.body_2_line_height)
                // 1 or 2 line
                if (list.any { it.startingFromLabel != null }) {
                    height += line6 * 2
                }
                if (list.any { it.reviewRating != null }) {
                    height += line6
                }
                height += context.resources.getDimensionPixelSize(DimenResources.caption_line_height)

                if (list.any { it.isPriceBlue == true }) {
                    height += context.resources.getDimensionPixelSize(DimenResources.heading_2_line_height)
                } else {
                    height += context.resources.getDimensionPixelSize(DimenResources.body_2_bold_line_height)
                }
                // The total is then multiplied by fontScale only when that is at least 1, so a
                // smaller font never reduces the height; for example, 500 px becomes 650 at
                // fontScale 1.3 and stays 500 at 0.85.
                if (list.any { it.strikePrice != null }) {
                    height += line6
                }
                (height * (context.resources.configuration.fontScale.takeIf { it >= 1f } ?: 1f)).toInt()
            }

            // Holders already created keep the height they were built with; only holders made
            // after this point see the new value.
            this.itemHeight = itemHeight
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComposeViewHolder {
        return ComposeViewHolder(
            composeView = ComposeView(parent.context),
            itemHeight = itemHeight,
        )
    }

    override fun onBindViewHolder(holder: ComposeViewHolder, position: Int) {
        val item = getItem(position)

        // The button state is null when the item has no add-to-cart state or when that state has
        // no title.
        val state = item.addToCartBtnState?.let { btn ->
            btn.title?.let { title ->
                RevolveButtonState(
                    text = title,
                    type = ButtonEmphasis.SECONDARY,
                    loading = btn.showLoading,
                    onClick = btn.onClick,
                )
            }
        }
        val compose: @Composable () -> Unit = {
            ProductRecommendationCard(
                item = item,
                state = state,
                height = holder.itemHeight,
            )
        }
        holder.composeView.setContent(compose)
    }

    companion object {
        val DIFF_CALLBACK = RecommendationDiffCallback<ProductRecommendationItem>(0)
    }
}
