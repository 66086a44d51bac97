package multichoice

import app.facet.FacetValue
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
                val (_, facetValue) = value as Pair<String, FacetValue>
                // Guess: the chosen value is the row's click (the view model's onValueClick).
                fragment.viewModel.onValueClick(facetValue)
            }
            else -> fragment.adapter.items = value as List<FilterEditMultiItem>
        }
    }
}
