package multichoice

import app.facet.FacetValue
import app.facet.FilterFacetSelected
import app.ui.navigation.FilterEditMultiItem
import com.jalnerio.features.ecommerce.filter.edit.multi.ui.FilterEditMultiFragment

/**
 * FilterEditMultiFragment's observers; kind picks which: 0, the view model's items; 1, a result
 * event (a string and the chosen value); 2, the items the list shows.
 */
class FragmentFunction(
    @JvmField val fragment: FilterEditMultiFragment,
    @JvmField val kind: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (kind) {
            // Guess: the items go to the fragment's adapter, as FilterEditSingleCallback 0 does.
            0 -> fragment.adapter.items = value as List<FilterEditMultiItem>
            1 -> {
                value as Pair<String, FacetValue>
                // Guess: a pick (the view model's onValueClick) goes to the sheet as the facet's selection of
                // its checked values, which the sheet merges into its filters (FiltersViewModel.setFilterList).
                val facet = fragment.viewModel.filterSource!!
                val checked = fragment.viewModel.items.value.filter { it.isChecked }.map { it.id }
                val values = facet.values.filter { it.id in checked }.toSet()
                fragment.filtersViewModel.setFilterList(listOf(FilterFacetSelected(facet.facet, facet.stats, values.isNotEmpty(), values)))
            }
            else -> fragment.adapter.items = value as List<FilterEditMultiItem>
        }
    }
}
