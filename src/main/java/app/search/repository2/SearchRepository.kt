package app.search.repository2

import app.cart.util.toLandingPage
import app.facet.QuestionType
import app.facet.SearchFilterConfig
import app.search.SearchPage
import app.search.params.SearchParams
import diagnostic.ui.runWithRetry
import kotlin.collections.CollectionsKt
import search.SearchHistory

class SearchRepository(
    private val algoliaSource: app.search4.SearchRepository,
    private val dataSource: app.search.repository.SearchRepository,
    private val historyDataSource: SearchHistory
) : app.search.domain.SearchRepository {

    /**
     * A null landingId falls back to the generic search-landing filters. Any failure becomes null,
     * so callers can't tell an error from a missing config.
     */
    suspend fun fetchData(landingId: String?): SearchFilterConfig? {
        val result = if (landingId != null) dataSource.getFiltersForLandingId(landingId) else dataSource.getFiltersForSearchLanding()
        return result.getOrNull()
    }

    /**
     * The config fetch runs inside the retry block, so each retry attempt fetches the config
     * again. A missing config makes that attempt fail with IllegalStateException.
     */
    suspend fun searchWithFilters(
        searchParams: SearchParams,
        refinements: QuestionType,
    ): Result<Any?> {
        return runWithRetry(this, searchParams) {
            val searchConfig = fetchData(searchParams.landingId)
                ?: return@runWithRetry Result.failure(IllegalStateException("Could not fetch search config"))

            algoliaSource.searchProducts(
                searchParams.searchQuery,
                SearchPage(searchParams.page, searchParams.pageSize),
                searchConfig,
                CollectionsKt.h0(searchParams.facets),
                refinements
            )
        }
    }

    /**
     * Runs without retry: a missing config ends the call at once with a failure. A sort option,
     * when one is present, becomes a landing page; otherwise null is passed.
     */
    suspend fun search(searchParams: SearchParams): Result<Any?> {
        val facetLandingConfig = fetchData(searchParams.landingId)
            ?: return Result.failure(IllegalStateException("Could not fetch search config"))

        val mobileLandingPage = searchParams.sortOption?.let { sort ->
            toLandingPage(sort)
        }

        return algoliaSource.fetchSearchPage(
            searchParams.searchQuery,
            SearchPage(searchParams.page, searchParams.pageSize),
            facetLandingConfig,
            CollectionsKt.h0(searchParams.facets),
            mobileLandingPage
        )
    }

    /**
     * Retries the search using only the query text, with no paging, facets or config.
     */
    suspend fun searchWithDispatcher(searchParams: SearchParams): Result<Any?> {
        return runWithRetry(this, searchParams) {
            algoliaSource.fetchSearchResult(searchParams.searchQuery)
        }
    }

    suspend fun fetchCategory(categoryId: String) = dataSource.getCategoryByKey(categoryId)

    suspend fun fetchBrand(brandId: String) = dataSource.findCategory(brandId)

    suspend fun fetchRecentSearches() = dataSource.getSearchCategories()

    suspend fun fetchProduct(productId: String) = dataSource.getSubcategories(productId)

    /**
     * Fetches facets with retry, keyed only by the query text.
     */
    suspend fun fetchConfigAsync(searchParams: SearchParams): Result<Any?> {
        return runWithRetry(this, searchParams) {
            algoliaSource.fetchFacets(searchParams.searchQuery)
        }
    }

    suspend fun fetchSuggestions() = dataSource.getPopularSearches()
}
