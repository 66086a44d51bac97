/*
 * Shows one recommendations block in a list row, using a ProductRecommendationsView as the
 * holder's whole item view. create builds that view full width, and onBind copies the config's
 * header, title, style mode and products into it each time the row is bound.
 */
package recommendations

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView
import com.jalnerio.shared.components.recommendation.RecommendationsConfig

/**
 * The home list's recommendations row (its class was lost): a [ProductRecommendationsView] showing
 * the block's header, title, style and product cards.
 */
class RecommendationsViewHolder(private val view: ProductRecommendationsView) : RecyclerView.ViewHolder(view) {

    fun onBind(config: RecommendationsConfig) {
        view.setHeaderTxt(config.sectionHeader)
        view.setTitleTxt(config.sectionTitle)
        view.setStyle(config.mode)
        view.setItems(config.products)
    }

    companion object {
        fun create(parent: ViewGroup): RecommendationsViewHolder =
            RecommendationsViewHolder(
                ProductRecommendationsView(parent.context, null).apply {
                    // The row fills the list's width and wraps its height, because a view built in
                    // code has no layout params of its own.
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                },
            )
    }
}
