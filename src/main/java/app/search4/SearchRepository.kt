/*
 * Runs Algolia product searches for a query and turns each response into facet groups, price stops
 * or a page of products, while keeping per-query filter state. Both fetchSearchPage and
 * searchProducts build a request from the SearchFilterConfig, pick an index name from the selected
 * filters, get an Index through getOrCreateClient and merge the response facets into FilterFacet
 * groups. fetchSearchPage also passes those groups to cacheSearchFilters, so later fetchFacets and
 * fetchSearchResult calls for the same query read what it stored in FacetsCache and
 * OriginalPriceCache. The shared mutable state is cachedSearchResult, the last Index handed out,
 * which a search under a different index name replaces.
 */
package app.search4

import com.algolia.search.client.ClientSearch
import com.algolia.search.client.Index
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.jalnerio.foundation.remoteconfig.model.ProductComparisonABTestVariation
import app.config.RemoteConfig
import app.config.searchAndRecoFlags
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess
import filtering.applyFilters
import filtering.getIndexName
import filtering.getResultsFacetFilters
import kotlinx.coroutines.withContext
import app.search.LandingSource
import app.search.SearchPage
import app.search.facets.buildFacetGroups
import app.search.facets.buildPriceFacets
import app.search.facets.extractFacetStats
import app.search.facets.mergeFacets
import app.search.model.toProduct
import pricestops.getPracticalQuestionsPriceStops
import app.promo2.PaginatedSearchProductModels
import app.search.model.SearchProduct
import app.search.model.SearchProductWithComparison
import querybuilder.buildRequest
import searchdata.FacetsCache
import searchdata.OriginalPriceCache
import searchdata.SearchClientProvider
import app.facet.FacetConfig
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.facet.FilterScaleFacet
import app.facet.QuestionType
import app.facet.SearchFilterConfig
import searchparams.SearchBuilderParams
import com.algolia.search.helper.deserialize
import utils.firstItem
import utils.hasItems

/**
 * The fetch methods switch to dispatchersProvider.io, but searchProducts does not, so it runs on
 * the caller's coroutine context.
 */
class SearchRepository(
    private val searchClientSearchProvider: SearchClientProvider,
    private val facetsCache: FacetsCache,
    private val originalPriceCache: OriginalPriceCache,
    private val dispatchersProvider: KoinAccess = DefaultKoinComponent(),
    private val remoteConfig: RemoteConfig,
) {

    /**
     * The last Index returned by getOrCreateClient. It is null until the first search. Reuse is
     * decided by index name alone; the client passed in is not compared.
     */
    private var cachedSearchResult: Index? = null

    private val searchIndexes by lazy { mutableMapOf<String, Index>() }

    fun cacheSearchFilters(
        query: String,
        initialFilters: ArrayList<FilterFacet>,
        availableFilters: List<FilterFacet>,
        userSelectedFilters: List<FilterFacetSelected>,
    ) {
        // With no user selections nothing is written, so any earlier entries for this query stay
        // as they were.
        if (userSelectedFilters.isNotEmpty()) {
            if (availableFilters.hasItems()) {
                // The price facet of the initial filters supplies the price range (the sorting facet
                // stands first, SortingFilterInjector); this branch relies on the list holding it
                // whenever the available list has items.
                val filterToStoreAsPriceRefinement = initialFilters.first { it.facet.isPriceChoice }
                // Stored under the query and read back by fetchSearchResult.
                originalPriceCache.put(query, filterToStoreAsPriceRefinement.valueRange)
            }
            // applyFilters receives the number of user selections. Its result becomes the query's
            // facet order, which fetchFacets returns.
            val order = initialFilters.applyFilters(availableFilters, userSelectedFilters.size)
            facetsCache.put(query, order)
        }
    }

    /**
     * The serializer depends on the remote-config comparison variation. WITH_COMPARISON hits go
     * through toSearchProduct, and any other variation goes through toProduct, so the list's
     * element type varies. Positions count within this response page, so the third hit gets 2. A
     * response without hits gives an empty list.
     */
    private fun mapResponseToHits(response: ResponseSearch): List<*> =
        when (remoteConfig.searchAndRecoFlags.getProductComparisonVariation()) {
            ProductComparisonABTestVariation.WITH_COMPARISON -> response.hitsOrNull?.deserialize(
                SearchProductWithComparison.serializer(),
            )?.mapIndexed { index, item ->
                val queryWithID = response.queryIDOrNull?.raw
                item.toSearchProduct(
                    position = index,
                    indexName = response.indexNameOrNull?.raw,
                    queryId = queryWithID,
                )
            }

            else -> response.hitsOrNull?.deserialize(
                SearchProduct.serializer(),
            )?.mapIndexed { index, item ->
                val queryWithID = response.queryIDOrNull?.raw
                item.toProduct(
                    itemIndex = index,
                    queryIndexName = response.indexNameOrNull?.raw,
                    queryId = queryWithID,
                )
            }
        } ?: emptyList<SearchProduct>()

    /**
     * Returns the price range that cacheSearchFilters stored for the query. runCatching turns a
     * cache exception into a failed Result.
     */
    suspend fun fetchSearchResult(query: String) =
        withContext(dispatchersProvider.io) {
            runCatching { originalPriceCache.get(query) }
        }

    suspend fun fetchFacets(
        query: String,
    ) = withContext(dispatchersProvider.io) {
        // Returns the facet order stored by cacheSearchFilters for the query, wrapped the same
        // way.
        runCatching { facetsCache.get(query) }
    }

    @Suppress("LongParameterList")
    suspend fun searchProducts(
        query: String,
        searchPage: SearchPage,
        filterConfig: SearchFilterConfig,
        zeroResultsQuestions: List<FilterFacetSelected>,
        priceQuestionType: QuestionType,
    ): Result<Pair<FilterScaleFacet, ArrayList<FilterScaleFacet>>> {
        return runCatching {
            // Price answers are dropped only for choosing the index and the extra filters. The
            // full list, price included, still reaches buildFacetGroups below.
            val ignoredQualityQuestions = zeroResultsQuestions.filter { !it.facet.isPriceChoice }
            val additionalFilters =
                filterConfig.getResultsFacetFilters(ignoredQualityQuestions)
            val requestParams = buildRequest(
                query = query,
                builderParameters = SearchBuilderParams(
                    sorts = mutableListOf(LandingSource.ANDROID.tag).toList(),
                    supportedFacetsConfig = filterConfig,
                    searchPage = searchPage,
                    additionalFilters = additionalFilters,
                ),
            )

            val indexName = filterConfig.getIndexName(ignoredQualityQuestions)
                .index.id

            // A search client is requested on every call; only the Index may be reused.
            val clientWithConfig = getOrCreateClient(
                indexName = indexName,
                client = searchClientSearchProvider.getSearchClient(filterConfig.searchApiKey),
            )
            val response: ResponseSearch = clientWithConfig.search(requestParams)

            // The price facet's config (the sorting facet stands first, SortingFilterInjector); the cast
            // throws if it is not a FacetConfig, and runCatching turns that into a failed Result.
            val firstSupportedFacet = filterConfig.supportedFacets.first { it.facet.isPriceChoice } as FacetConfig
            val facetsMap = response.mergeFacets()
            // The price scale facets built here are also the second value of the returned pair.
            val filtersListMapped = facetsMap.buildPriceFacets(firstSupportedFacet)

            val filtersToCalculatePriceRefinement = facetsMap.buildFacetGroups(
                filterConfig.supportedFacets,
                filterConfig.supportedIndexes,
                response.extractFacetStats(),
                zeroResultsQuestions,
            )

            // Only QuestionType.PRICE is handled. Any other type throws inside runCatching, so the
            // caller receives a failed Result. Price stops are computed only from the scale facets
            // whose type is PRICE.
            when (priceQuestionType) {
                QuestionType.PRICE -> filtersListMapped.filter {
                    it.scaleFacet.type == priceQuestionType
                }.getPracticalQuestionsPriceStops(
                    // The price facet's top price (its group, not the sorting one that stands first).
                    referencePriceForFirstQuestion = filtersToCalculatePriceRefinement.first { it.facet.isPriceChoice }.valueRange.last,
                )

                else -> throw NoWhenBranchMatchedException()
            } to filtersListMapped
        }
    }

    // Reuses the cached index while the requested index name stays the same.
    private fun getOrCreateClient(
        indexName: String,
        client: ClientSearch,
    ): Index {
        // cachedIndexName is null before the first search, so that first call always creates an
        // index.
        val cachedIndexName = cachedSearchResult?.indexName?.raw
        fun getResultIndex(): Index = when {
            indexName != cachedIndexName -> client.initIndex(IndexName(indexName))
            else -> cachedSearchResult ?: client.initIndex(IndexName(indexName))
        }
        // The chosen index is stored even when it was already the cached one.
        return getResultIndex().also { cachedSearchResult = it }
    }

    suspend fun fetchSearchPage(
        query: String,
        searchPage: SearchPage,
        filterConfig: SearchFilterConfig,
        filters: List<FilterFacetSelected>,
        landingSource: LandingSource?,
    ) = withContext(dispatchersProvider.io) {
        runCatching {
            // Here the index and the extra filters come from every selected filter, price
            // included, unlike searchProducts.
            val indexName = filterConfig.getIndexName(filters).index.id
            val additionalFilters = filterConfig.getResultsFacetFilters(filters)
            val requestParams = buildRequest(
                query = query,
                builderParameters = SearchBuilderParams(
                    sorts = listOfNotNull(landingSource?.tag),
                    supportedFacetsConfig = filterConfig,
                    searchPage = searchPage,
                    additionalFilters = additionalFilters,
                ),
            )
            val response = getOrCreateClient(
                indexName = indexName,
                client = searchClientSearchProvider.getSearchClient(filterConfig.searchApiKey),
            ).search(requestParams)
            val filterFacets = response.mergeFacets().buildFacetGroups(
                filterConfig.supportedFacets,
                filterConfig.supportedIndexes,
                response.extractFacetStats(),
                filters,
            )
            // The fresh groups serve as both the initial and the available list. Nothing is cached
            // when filters is empty.
            cacheSearchFilters(query, filterFacets, filterFacets, filters)
            val hits = mapResponseToHits(response)
            // The page as SearchRepository.search's callers read it, built as the Algolia call class of this package builds it.
            val currentPage = response.pageOrNull
            val totalPages = response.nbPagesOrNull
            // The result count defaults to 0 when the response has none. hasNext is false when the
            // page or page count is missing, when both are 0, or on the last page. For example,
            // page 0 of 3 gives true, page 2 of 3 gives false, and page 0 of 1 gives false.
            PaginatedSearchProductModels(
                count = response.nbHitsOrNull ?: 0,
                allSupportedFacets = filterFacets,
                hasNext = currentPage != null && totalPages != null &&
                    (currentPage != 0 || totalPages != 0) && currentPage != totalPages - 1,
                results = hits.filterNotNull(),
            )
        }
    }
}
