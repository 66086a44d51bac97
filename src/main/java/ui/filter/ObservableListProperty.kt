package ui.filter

import androidx.recyclerview.widget.RecyclerView
import app.jalmedex3.DiagnosticTracker
import app.media3.VelveRixDialogCompanion
import app.search.category2.CategoryProductListAdapter
import fragment.FragmentTag
import logging.LogTag
import sollalia.SollaLiaAdapter
import rx.MultiTypeFactory
import product.specifications.SpecificationsAdapter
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

    // Each kind pairs a specific adapter with its own diff callback.
    override fun afterChange(property: KProperty<*>, oldValue: List<T>, newValue: List<T>) {
        // Any kind other than 0, 1 or 2 falls through to the SollaLiaAdapter branch.
        when (kind) {
            0 -> DiagnosticTracker.submitDiffed(
                adapter as SingleEditFilterAdapter,
                oldValue,
                newValue,
                MultiTypeFactory(21)
            )
            1 -> DiagnosticTracker.submitDiffed(
                adapter as CategoryProductListAdapter,
                oldValue,
                newValue,
                VelveRixDialogCompanion(0)
            )
            2 -> DiagnosticTracker.submitDiffed(
                adapter as SpecificationsAdapter,
                oldValue,
                newValue,
                LogTag(0)
            )
            else -> DiagnosticTracker.submitDiffed(
                adapter as SollaLiaAdapter,
                oldValue,
                newValue,
                FragmentTag(0)
            )
        }
    }
}
