/*
 * Builds the search screen's filter chips and publishes them through a StateFlow. loadCurrency
 * must run first, because it sets the currency used to format price ranges and stores the screen
 * that setFilters writes into. refreshSearchResults searches with the current selection, then
 * emits the selected chips, up to three suggested facets and a final filter-button chip. Chip
 * clicks change selectedFilters or optionFilters without emitting new state.
 */
package app.sync.repository

import android.content.res.Resources
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import app.pricing.usecases.GetCurrencyCodeUseCase
import app.resources10.StringResourceIds
import app.resources5.IconResources
import app.search8.SearchParams
import app.search8.SearchSortOption
import app.search.repository2.SearchRepository
import app.shop.search.SearchViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ui.ChipState
import ui.MultipleValues
import ui.SingleValue

internal class SearchFilterPresenter(
    private val res: Resources,
    private val getCurrency: GetCurrencyCodeUseCase,
    private val searchRepository: SearchRepository,
) : SyncCallbacks {

    private val state = MutableStateFlow<List<ChipState>>(emptyList())
    /**
     * If a selected filter has stats and refreshSearchResults reads this before loadCurrency, it
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var currency: String

    private var selectedFilters: MutableList<FilterFacetSelected> = mutableListOf()
    private var optionFilters: MutableList<FilterFacet> = mutableListOf()
    private var view: SearchViewModel? = null

    override fun getState(): Flow<List<ChipState>> = state

    override fun setFilters(filters: List<FilterFacetSelected>) {
        // Stores copies in a new list, so later changes to the caller's list do not affect this
        // selection.
        selectedFilters = filters.map { it.copy() }.toMutableList()
        // Guess: the lost SearchViewModel.setSelectedFilters keeps the selection in the screen's
        // filters, by facet id.
        view?.let { screen ->
            @Suppress("UNCHECKED_CAST")
            (screen.filters as MutableMap<String, Any>).apply {
                // Clears the whole map before refilling it by facet id, so if two entries share an
                // id the last one wins.
                clear()
                selectedFilters.forEach { put(it.facet.id, it) }
            }
        }
    }

    override suspend fun loadCurrency(view: SearchViewModel) {
        currency = getCurrency.fetchCurrencyCode()
        this.view = view
    }

    override fun selectedFilterSet(): Set<FilterFacetSelected> {
        return selectedFilters.toSet()
    }

    override fun clearFilters() {
        // Empties only the selection; the screen's map and the published chips keep their contents
        // until setFilters or refreshSearchResults runs.
        selectedFilters = mutableListOf()
    }

    override suspend fun refreshSearchResults(params: SearchParams) {
        // A blank query is skipped unless searchType is INDIRECT, so "  " with any other type
        // leaves the previous chips in place.
        if (params.search.isBlank() && params.searchType != SearchSortOption.INDIRECT) {
            return
        }

        val result = searchRepository.search(
            searchParams = SearchParams(
                search = params.search,
                landingId = params.landingId,
                userFilters = selectedFilterSet(),
                searchType = params.searchType
            )
        )?.getOrNull()

        // A null or failed result gives no suggestions; otherwise sorting facets and
        // already-selected ids are dropped, and five remaining facets become three chips.
        @Suppress("UNCHECKED_CAST")
        val facetSelected = (result?.allSupportedFacets as List<FilterFacet>?)
            // Guess: the hidden facet is the sort entry, which is no filter chip.
            ?.filterNot { it.facet.isSorting }
            ?.filterNot { filter ->
                selectedFilters.any { selected ->
                    selected.facet.id == filter.facet.id
                }
            }?.take(3) ?: emptyList()

        optionFilters = facetSelected.toMutableList()

        val selectedStates = selectedFilters.filterNot { it.facet.isSorting }.map { filter ->
            ChipState(
                text = filter.facet.label,
                icon = IconResources.crossIcon,
                true,
                selectedValue = when {
                    // Stats take precedence, so a filter with stats shows its formatted range even
                    // when it also has values.
                    filter.hasStats() -> SingleValue(
                        value = requireNotNull(filter.stats).formatRange(
                            currency = currency
                        )
                    )

                    filter.values.isEmpty() -> null
                    // No values shows no value, one value shows its label, and two or more show a
                    // count.
                    filter.values.size == 1 -> SingleValue(value = filter.values.first().label)
                    else -> MultipleValues(count = filter.values.size)
                },
                onClick = {
                    selectedFilters.remove(filter)
                }
            )
        }

        val statesToAdd = optionFilters.map { filter ->
            ChipState(
                icon = IconResources.crossIcon,
                text = filter.facet.label,
                onClick = { optionFilters.remove(filter) }
            )
        }

        state.value = selectedStates + statesToAdd + ChipState(
            icon = IconResources.equalizerSmallIcon,
            text = res.getString(StringResourceIds.shop_search_filter_button_title),
            onClick = {
                optionFilters.clear()
            }
        )
    }

    override fun hasSelectedFilters(): Boolean = selectedFilterSet().isNotEmpty()
}
