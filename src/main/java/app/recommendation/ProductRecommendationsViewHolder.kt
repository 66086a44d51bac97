package app.recommendation

import app.recycler.BaseViewHolder
import app.views.ViewProvider
import com.jalnerio.shared.components.recommendation.ProductRecommendationsModel
import com.jalnerio.shared.components.recommendation.ProductRecommendationsView

internal class ProductRecommendationsViewHolder(
    private val binding: ViewProvider,
) : BaseViewHolder<Any>(binding.root as ProductRecommendationsView) {
    override fun onBind(data: Any) {
        bind(data as ProductRecommendationsModel)
    }

    /**
     * A null style falls back to title and header.
     */
    private fun bind(item: ProductRecommendationsModel) {
        val view = binding.view as ProductRecommendationsView

        view.setHeaderTxt(item.header)
        view.setTitleTxt(item.title)
        view.setStyle(item.style ?: ProductRecommendationsView.Style.TITLE_AND_HEADER)
        // Products are submitted before the visibility listener is attached.
        view.submitItems(item.products)
        view.setOnHorizontalRecyclerViewItemVisibleListener(item.onItemVisibleListener)
        view.setVerticalScrollingAware(item.verticalScrollingAware)
    }

    companion object {
        /**
         * A no-op callback for callers that need one.
         */
        val EMPTY_CALLBACK: () -> Unit = {}
    }
}
