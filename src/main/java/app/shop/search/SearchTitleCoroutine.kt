/*
 * Emits one search title. It prefers the landing title, then a token fetched for the landing id,
 * else the default string, and stores a found title as the view model's query.
 */
package app.shop.search

import androidx.lifecycle.LiveDataScope
import app.resources.R

internal class SearchTitleCoroutine(
    private val viewModel: SearchViewModel
) {
    suspend fun run(scope: LiveDataScope<String>) {
        val searchParams = viewModel.searchParams
        val segment = searchParams.landingTitle

        segment?.let { title ->
            viewModel.query = title
            scope.emit(title)
            return
        }

        val searchLandingId: String? = searchParams.searchLandingId

        searchLandingId?.let { landingId ->
            viewModel.searchUseCase.fetchSyncToken(landingId)?.let { q ->
                viewModel.query = q
                scope.emit(q)
                return
            }
        }

        // Reached only when neither source gave a title, so query is left unchanged.
        scope.emit(viewModel.resources.getString(R.string.shop_search_title))
    }
}
