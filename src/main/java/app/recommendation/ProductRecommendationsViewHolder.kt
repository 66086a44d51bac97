/*
 * Binds a ProductRecommendationsModel onto a ProductRecommendationsView from a ViewProvider,
 * forwarding the header, title, style, items, item-visibility listener and vertical-scrolling flag
 * to the view's setters.
 */
package app.recommendation

import app.recycler.BaseViewHolder
import app.view.ViewProvider
import com.jalnerio.shared.components.recommendation.ProductRecommendationsItem as ProductRecommendationsModel // the inputs of the view's setters
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView

internal class ProductRecommendationsViewHolder(
    private val binding: ViewProvider,
) : BaseViewHolder<Any>(binding.root as ProductRecommendationsView) {
    /**
     * Data must be a ProductRecommendationsModel; any other type throws ClassCastException here.
     */
    override fun bind(data: Any) {
        bind(data as ProductRecommendationsModel)
    }

    private fun bind(item: ProductRecommendationsModel) {
        val view = binding.view as ProductRecommendationsView

        view.setHeaderTxt(item.headerTxt)
        view.setTitleTxt(item.titleTxt)
        // A missing style falls back to TITLE_AND_HEADER.
        view.setStyle(item.style ?: ProductRecommendationsView.ProductRecommendationsMode.TITLE_AND_HEADER)
        view.setItems(item.items)
        view.setOnHorizontalRecyclerViewItemVisibleListener(item.onHorizontalRecyclerViewItemVisibleListener)
        view.setVerticalScrollingAware(item.verticalScrollingAware)
    }

    companion object {
        val EMPTY_CALLBACK: () -> Unit = {}
    }
}
