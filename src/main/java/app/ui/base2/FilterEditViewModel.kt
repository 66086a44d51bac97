package app.ui.base2

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.facet.FacetValue
import app.facet.FilterFacet
// Guess: the lost element type is the selection PriceRangeViewModel's same member holds, and the set
// DirectionProvider 28 hands in (FilterBaseViewModel.getSelectedFilters()).
import app.facet.FilterFacetSelected as FilterFacetModel
import app.filters.ui.FilterMetadataUiState
import app.livedata.ext.DefaultLiveData2
import app.resources10.StringResourceIds
import com.jalnerio.foundation.analytics.AnalyticsRouter

class FilterEditViewModel(
    internal val filter: FilterFacet,
    res: Resources,
    private val analytics: AnalyticsRouter,
    override val alreadySelectedFilters: Set<FilterFacetModel>,
) : StoreOwnerBase<FilterMetadataUiState>() {

    /**
     * Each row's click handler captures its own filter value, so a click always toggles exactly
     * the value that built that row.
     */
    internal val filterItems = DefaultLiveData2(
        filter.values.map { filterValue ->
            FilterEditSingleItem(
                id = filterValue.id,
                title = filterValue.label.lowercase(),
                isChecked = isFilterChecked(filterValue),
                onClick = { onFilterValueClicked(filterValue) }
            )
        },
        true,
    )

    override val filterSource get() = filter

    override fun getAnalytics() = analytics

    override fun getViewModelStore() = filterItems

    val events = MutableLiveData<Any?>()

    /**
     * A row's click (its item's onClick): the clicked value becomes the one checked row, and the facet's selection of
     * it goes out on [events], which FilterEditSingleFragment hands to the sheet (FiltersViewModel.setFilterList).
     * Guess: the base's body is lost; written from the single-choice rows and the fragment's events observer.
     */
    override fun onFilterValueClicked(value: FacetValue) {
        filterItems.value = filterItems.value.map { it.copy(isChecked = it.id == value.id) }
        events.value = listOf(FilterFacetModel(filter.facet, filter.stats, true, setOf(value)))
    }

    /**
     * The header always starts with the facet id and the sorting title, with its optional fields
     * null and its flag false.
     */
    private val sortingHeader = MutableLiveData(
        FilterMetadataUiState(
            filter.facet.id,
            res.getString(StringResourceIds.shop_search_filter_sorting_title),
            null,
            false,
            null,
        )
    )

    override fun getStore() = sortingHeader
}
