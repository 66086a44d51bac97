package app.ui.navigation

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.util.transformLiveData
import app.facet.FacetValue
import app.facet.FilterFacet
// Guess: the lost element type is the selection PriceRangeViewModel's same member holds, and the set
// the Koin definition is handed (FilterBaseViewModel.getSelectedFilters(), as DirectionProvider 28 does).
import app.facet.FilterFacetSelected as FilterGroup
import app.livedata.ext.DefaultLiveData2
import com.jalnerio.foundation.analytics.AnalyticsRouter

class FilterEditViewModel(
    private val filter: FilterFacet,
    res: Resources,
    private val analytics: AnalyticsRouter,
    override val alreadySelectedFilters: Set<FilterGroup>
) : BaseNavigationViewModel() {
    /**
     * Always returns the constructor facet, so it is never null despite the nullable type.
     */
    override val filterSource: FilterFacet?
        get() = filter

    override fun getAnalytics(): AnalyticsRouter = analytics

    override fun createViewModelFactory(): LiveData<List<FilterEditMultiItem>> = items

    override fun getStore(): LiveData<List<FilterEditMultiItem>> = filteredItems

    /**
     * Built once from the facet values with their checked state taken at construction; later
     * selections change nothing here unless a new list is set.
     */
    val items: DefaultLiveData2<List<FilterEditMultiItem>> = DefaultLiveData2(
        filter.values.map { value ->
            FilterEditMultiItem(
                id = value.id,
                isChecked = isFilterChecked(value),
                onClick = { onValueClick(value) },
                title = value.label,
            )
        },
        true
    )

    /**
     * Each emission pairs a string with the chosen filter value (Guess: FilterGroup.Value is the clicked FacetValue).
     */
    val resultLiveData: MutableLiveData<Pair<String, FacetValue>> = MutableLiveData()

    /**
     * A row's click (its item's onClick): the row is rebuilt with its value toggled, and the pick goes out on
     * [resultLiveData], which FilterEditMultiFragment hands to the sheet.
     * Guess: the base's body is lost; written from the items' comment and the fragment's result observer.
     */
    override fun onValueClick(value: FacetValue) {
        items.value = items.value.map { if (it.id == value.id) it.copy(isChecked = !it.isChecked) else it }
        resultLiveData.value = filter.facet.id to value
    }

    // Derives the displayed list from the items, using the resources for the texts.
    private val filteredItems = items.transformLiveData { list ->
        visibleItems(list, res)
    }
}
