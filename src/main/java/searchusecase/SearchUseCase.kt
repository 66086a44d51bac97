package searchusecase

import androidx.lifecycle.LiveData
import app.facet.FilterFacet
import kotlinx.coroutines.flow.Flow
import searchrequest.SearchRequest
import searchresults.SearchResponse

/**
 * The shop search: runs a search for a term with the selected filters, keeps the filter selection,
 * the search history and the landing page title.
 */
interface SearchUseCase {

    /** Starts the use case for the screen that owns it. */
    suspend fun initialize(owner: Any)

    /** Whether the use case is initialized and can search. */
    fun isReady(): Boolean

    /** Reloads the search history; the live data tells whether it is available. */
    fun refreshDevices(): LiveData<Boolean>

    /** Loads the search history. */
    suspend fun loadDevices()

    /** The filters currently selected. */
    val selectedFilters: Set<FilterFacet>

    /** Replaces the selected filters. */
    fun applyFilters(filters: List<FilterFacet>)

    fun hasActiveFilters(): Boolean = selectedFilters.isNotEmpty()

    /** Searches [term] with [filters]; null when there is nothing to show. */
    suspend fun submitSync(term: String, filters: Set<FilterFacet>, landingId: String?, isDeepLink: Boolean): SearchResponse?

    /** The search term of the landing page [landingId], if it has one. */
    suspend fun fetchSyncToken(landingId: String): String?

    /** Whether product comparison is offered on the results of [landingId]. */
    suspend fun isComparisonEnabled(landingId: String?): Boolean

    /** Searches [term] with [filters] on the landing [landingId] (indirect when from a landing). */
    suspend fun search(term: String, filters: Set<FilterFacet>, landingId: String?, isIndirect: Boolean): SearchResponse

    // Guess: no caller shows the element types of the suggestions and of the history; the search
    // screen's lost content shows them as they come.
    /** The search suggestions. */
    suspend fun loadSuggestions(): List<Any>

    /** The saved searches. */
    suspend fun loadHistory(): List<Any>

    /** The selected filters, each time they change. */
    fun activeFiltersFlow(): Flow<Set<FilterFacet>>

    /** Keeps [request] in the search history. */
    suspend fun saveSearch(request: SearchRequest)
}
