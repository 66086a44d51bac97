package app.ui.navigation

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cart.util.transformLiveData
import app.facet.FilterFacet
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
     * Each emission pairs a string with the chosen filter value.
     */
    val resultLiveData: MutableLiveData<Pair<String, FilterGroup.Value>> = MutableLiveData()

    // Derives the displayed list from the items, using the resources for the texts.
    private val filteredItems = items.transformLiveData { list ->
        visibleItems(list, res)
    }
}
