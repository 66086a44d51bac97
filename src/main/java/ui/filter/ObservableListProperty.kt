package ui.filter

import androidx.recyclerview.widget.RecyclerView
import app.compose.action.PropertyRef
import app.jalmedex3.DiagnosticTracker
import app.media3.VelveRixDialogCompanion
import app.player2.FileAction
import app.search.category2.CategoryProductListAdapter
import fragment.FragmentTag
import logging.LogTag
import sollalia.SollaLiaAdapter
import rx.MultiTypeFactory
import product.specifications.SpecificationsAdapter

/**
 * The kind must match the adapter's real type: the cast runs on every change, so a mismatch throws
 * ClassCastException then, not at construction.
 */
class ObservableListProperty(
    initialValue: List<*>,
    val adapter: RecyclerView.Adapter<*>,
    val kind: Int
) : FileAction<List<*>>(8, initialValue) {

    // Each kind pairs a specific adapter with its own diff callback.
    override fun onValueChanged(oldValue: List<*>, property: PropertyRef<*>, newValue: List<*>) {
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
