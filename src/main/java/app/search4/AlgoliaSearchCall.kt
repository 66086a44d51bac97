/*
 * Runs one search against a named index and turns the response into a paginated result of hits and
 * facet groups, wrapped in Result2. The filter string, the disjunctive facet tags and the resolved
 * credentials feed the query. The client is looked up by the application id of the resolved index
 * target. Hits and built facets are also handed to SearchRepository.cacheSearchFilters before the
 * result is assembled. Elapsed time is logged on success and on every failure except
 * UnreachableHostsException.
 */
package app.search4

import app.facet.SearchFilterConfig
import app.support2.ContentComposables
import app.cart.util.AppHelpers
import app.cart.util.buildFilterString
import app.cart.util.resolveIndexTarget
import app.navigation.config.ZenneLiaNavigation
import app.promo2.PaginatedSearchProductModels
import app.search.LandingSource
import app.search.SearchPage
import app.search.facets.SearchFacetsMapper
import resultutil.ResultKt
import result.Result2
import searchlogging.SearchLogger
import com.algolia.search.exception.UnreachableHostsException
import kotlin.coroutines.cancellation.CancellationException

class AlgoliaSearchCall(
    private val config: SearchFilterConfig,
    private val attributeList: List<String>,
    private val clientHolder: SearchRepository,
    private val platform: LandingSource?,
    private val indexName: String,
    private val options: SearchPage,
) {
    suspend fun execute(): Result2<Any?> {
        // Taken before any setup, so both logged elapsed times include filter building and client
        // lookup.
        val startTime = System.currentTimeMillis()
        // Every exception except cancellation, including the lookups below, becomes a failure
        // value instead of escaping.
        val outcome: Any = try {
            val filterGroup = config.buildFilterString(attributeList)
            val disjunctiveFacets = buildList {
                // The ANDROID tag is always first; the platform tag follows only when platform is
                // non-null.
                add(LandingSource.ANDROID.tag)
                platform?.let { add(it.tag) }
            }
            val clientProvider = clientHolder.searchClientProvider.resolveCredentials(config.clientSettings)
            val query = ContentComposables.buildQuery(indexName, ZenneLiaNavigation(config, options, filterGroup, disjunctiveFacets))
            val response = clientHolder.getOrCreateClient(config.resolveIndexTarget(attributeList).application.id, clientProvider).index.searchIndex(query)
            // The same mapped hits are reused for caching and for the hit count passed to
            // applyFilters.
            val hits = SearchRepository.mapResponseToHits(clientHolder, response)
            SearchLogger.debug2(
                "Algolia query succeeded",
                extras = mapOf("elapsedMs" to (System.currentTimeMillis() - startTime).toString())
            )
            val facets = SearchFacetsMapper.buildFacetGroups(
                SearchFacetsMapper.mergeFacets(response),
                config.facetOrder, config.facetLabels,
                SearchFacetsMapper.extractFacetStats(response),
                attributeList,
            )
            SearchRepository.cacheSearchFilters(
                clientHolder,
                indexName,
                facets,
                attributeList, hits
            )
            // hasNextPage is false when either value is absent, when both are zero, or when the
            // zero-based page is the last one: page 1 of 5 gives true, page 4 of 5 gives false.
            val currentPage = response.pageOrNull
            val totalPages = response.nbPagesOrNull
            PaginatedSearchProductModels(
                totalHits = response.nbHitsOrNull ?: 0,
                facets = AppHelpers.applyFilters(
                    facets,
                    attributeList,
                    hits.size
                ),
                hasNextPage = currentPage != null && totalPages != null
                        && (currentPage != 0 || totalPages != 0)
                        && currentPage != totalPages - 1,
                hits = hits,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            ResultKt.createFailure(t)
        }
        val failure = Result2.exceptionOrNull(outcome)
        // Unreachable-host failures are still returned in the result, only without an error log.
        if (failure != null && failure !is UnreachableHostsException) {
            SearchLogger.error2(
                "Algolia query failed",
                failure,
                mapOf("elapsedMs" to (System.currentTimeMillis() - startTime).toString())
            )
        }
        return Result2(outcome)
    }
}
