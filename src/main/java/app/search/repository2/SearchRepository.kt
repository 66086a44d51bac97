/*
 * Runs product searches by pairing a filter configuration from dataSource with queries to
 * algoliaSource. Config resolution through fetchData comes first. search and searchWithFilters
 * return an IllegalStateException failure when the config is null, and searchFacets reshapes the
 * page that search returns into facet selections. searchWithFilters, searchWithDispatcher and
 * fetchConfigAsync run inside retryDefault, while the other calls reach their source directly. The
 * category, brand, recent-search, product and suggestion lookups pass their argument straight to
 * dataSource.
 */
package app.search.repository2

import app.cart.util.toLandingPage
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.facet.FilterScaleFacet
import app.facet.QuestionType
import app.facet.SearchFilterConfig
import app.promo2.PaginatedSearchProductModels
import app.search.SearchPage
import app.search8.SearchParams
import app.support6.retryDefault
import search.SearchHistory
import app.search4.SearchRepository as AlgoliaSearchRepository

class SearchRepository(
    private val algoliaSource: AlgoliaSearchRepository,
    private val dataSource: app.search.repository.SearchRepository,
    val historyDataSource: SearchHistory
) : app.search.domain.SearchRepository {

    /**
     * Picks landing-specific filters when landingId is given and search-landing filters otherwise;
     * a failed Result turns into null, so its error is dropped here.
     */
    suspend fun fetchData(landingId: String?): SearchFilterConfig? {
        val result = if (landingId != null) dataSource.getFiltersForLandingId(landingId) else dataSource.getFiltersForSearchLanding()
        return result.getOrNull()
    }

    suspend fun searchWithFilters(
        searchParams: SearchParams,
        refinements: QuestionType,
    ): Result<Pair<FilterScaleFacet, ArrayList<FilterScaleFacet>>> {
        // The config fetch is inside the block given to retryDefault, so each run of that block
        // fetches it again. A missing config returns a failure from the block instead of throwing.
        return retryDefault {
            val searchConfig = fetchData(searchParams.landingId)
                ?: return@retryDefault Result.failure(IllegalStateException("Could not fetch search config"))

            algoliaSource.searchProducts(
                searchParams.search,
                SearchPage(searchParams.page, searchParams.pageSize),
                searchConfig,
                searchParams.userFilters.toList() as List<FilterFacetSelected>,
                refinements
            )
        }
    }

    /**
     * A missing config fails immediately, because nothing here is wrapped in retryDefault.
     */
    suspend fun search(searchParams: SearchParams): Result<PaginatedSearchProductModels> {
        val facetLandingConfig = fetchData(searchParams.landingId)
            ?: return Result.failure(IllegalStateException("Could not fetch search config"))

        // When searchType is null, fetchSearchPage receives no landing page.
        val mobileLandingPage = searchParams.searchType?.let { sort ->
            sort.toLandingPage()
        }

        return algoliaSource.fetchSearchPage(
            searchParams.search,
            SearchPage(searchParams.page, searchParams.pageSize),
            facetLandingConfig,
            searchParams.userFilters.toList() as List<FilterFacetSelected>,
            mobileLandingPage
        )
    }

    /**
     * Only the search text is used; page, page size, filters and landingId play no part.
     */
    suspend fun searchWithDispatcher(searchParams: SearchParams): Result<Any?> {
        return retryDefault {
            algoliaSource.fetchSearchResult(searchParams.search)
        }
    }

    /**
     * The filter sheet's facet query (SelectionMerger, FilterRemainderFinder): the facets that the search
     * for [searchParams] offers, each as a selection with no value picked but the sorting one, which holds its first
     * value (the config's active index, as the first commit's AppHelpers.selectSortingFacet picks it); a failed search
     * fails the result.
     */
    // Guess: the query is lost; its callers read the facets of this search as FilterFacetSelected.
    suspend fun searchFacets(searchParams: SearchParams): Result<List<FilterFacetSelected>> =
        search(searchParams).map { page ->
            page.allSupportedFacets.filterIsInstance<FilterFacet>().map {
                // filterIsInstance drops any facet that is not a FilterFacet. A sorting facet gets
                // null stats and true, while every other facet keeps its stats with false and an
                // empty selection.
                if (it.facet.isSorting) FilterFacetSelected(it.facet, null, true, setOf(it.values.first()))
                else FilterFacetSelected(it.facet, it.stats, false, emptySet())
            }
        }

    suspend fun fetchCategory(categoryId: String) = dataSource.getCategoryByKey(categoryId)

    suspend fun fetchBrand(brandId: String) = dataSource.findCategory(brandId)

    suspend fun fetchRecentSearches() = dataSource.getSearchCategories()

    suspend fun fetchProduct(productId: String) = dataSource.getSubcategories(productId)

    /**
     * Like searchWithDispatcher, this passes only the search text.
     */
    suspend fun fetchConfigAsync(searchParams: SearchParams): Result<Any?> {
        return retryDefault {
            algoliaSource.fetchFacets(searchParams.search)
        }
    }

    suspend fun fetchSuggestions() = dataSource.getPopularSearches()
}
