/*
 * Fetches the delayed data for an already loaded page's listing through the view model's
 * repository.
 */
package app.favorites2

import app.productpage.model.ProductPageContent

internal class ProductPageDelayedRefresh(
    private val page: ProductPageContent,
    private val viewModel: ProductDetailViewModel,
) {
    suspend operator fun invoke() {
        viewModel.repository.fetchDelayed(page.listingId)
    }
}
