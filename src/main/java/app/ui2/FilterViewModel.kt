package app.ui2

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import app.facet.FacetValue
import app.facet.FilterFacet
import app.facet.FilterFacetSelected
import com.jalnerio.foundation.analytics.AnalyticsRouter

/**
 * Base of the filter edit screens' view models (app.ui.base2.StoreOwnerBase and
 * app.ui.navigation.BaseNavigationViewModel): the facet being edited, the filters selected before
 * the screen opened, and the value checks and clicks their rows call.
 */
abstract class FilterViewModel : ViewModel() {

    abstract val alreadySelectedFilters: Set<FilterFacetSelected>

    abstract val filterSource: FilterFacet?

    abstract fun getAnalytics(): AnalyticsRouter

    /**
     * Guess: a value is checked when one of the selections made before the screen opened holds it
     */
    fun isFilterChecked(value: FacetValue): Boolean =
        alreadySelectedFilters.any { value in it.values }

    /** The single-choice rows' click (app.ui.base2.FilterEditViewModel gives its body). */
    open fun onFilterValueClicked(value: FacetValue) {}

    /** The multi-choice rows' click (app.ui.navigation.FilterEditViewModel gives its body). */
    open fun onValueClick(value: FacetValue) {}

    /** Guess: no caller shows which items it hides; all are shown. */
    fun <T> visibleItems(items: List<T>, res: Resources): List<T> = items
}
