package ui.filter

import androidx.recyclerview.widget.RecyclerView
import app.jalmedex3.DiagnosticTracker
import app.search.category2.CategoryProductListAdapter
import app.search.category2.CategoryProductListItem
import app.ui.base2.FilterEditSingleItem
import app.ui.navigation.FilterEditMultiItem
import sollalia.SollaLiaAdapter
import product.specifications.ItemDiffComparator
import product.specifications.SpecificationsAdapter
import app.content.SealedState
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The kind must match the adapter's real type: the cast runs on every change, so a mismatch throws
 * ClassCastException then, not at construction.
 */
class ObservableListProperty<T>(
    initialValue: List<T>,
    val adapter: RecyclerView.Adapter<*>,
    val kind: Int
) : ObservableProperty<List<T>>(initialValue) {

    // Each kind pairs a specific adapter with its own item comparison (the lost merged comparator
    // lambdas: by id where the items have one, by equality for the specification states).
    override fun afterChange(property: KProperty<*>, oldValue: List<T>, newValue: List<T>) {
        // Any kind other than 0, 1 or 2 falls through to the SollaLiaAdapter branch.
        when (kind) {
            0 -> DiagnosticTracker.submitDiffed(
                adapter as SingleEditFilterAdapter,
                oldValue,
                newValue
            ) { o, n -> (o as FilterEditSingleItem).id == (n as FilterEditSingleItem).id }
            1 -> DiagnosticTracker.submitDiffed(
                adapter as CategoryProductListAdapter,
                oldValue,
                newValue
            ) { o, n -> (o as CategoryProductListItem).id == (n as CategoryProductListItem).id }
            2 -> DiagnosticTracker.submitDiffed(
                adapter as SpecificationsAdapter,
                oldValue,
                newValue
            ) { o, n -> ItemDiffComparator(o as SealedState, n as SealedState) }
            else -> DiagnosticTracker.submitDiffed(
                adapter as SollaLiaAdapter,
                oldValue,
                newValue
            ) { o, n -> (o as FilterEditMultiItem).id == (n as FilterEditMultiItem).id }
        }
    }
}
