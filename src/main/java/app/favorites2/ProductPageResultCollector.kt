package app.favorites2

import app.tracking.trackProductPageViewed
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProductPageResultCollector(
    private val viewModel: ProductDetailViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val loadedPage = viewModel.loadedPage
        // Uses the cached page, or waits until the first page has been loaded
        val page = loadedPage.value ?: loadedPage.deferred.await()
        // The join makes tracking wait until the delayed fetch has finished.
        scope.launch { ProductPageDelayedRefresh(page, viewModel)() }.join()
        trackProductPageViewed(viewModel, page, viewModel.trackingSource.value)
    }
}
