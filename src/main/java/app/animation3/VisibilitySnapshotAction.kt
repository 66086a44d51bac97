package app.animation3

import android.view.View

// Action applied to child views of a [MaskedOverlayView]'s original view group.
//
// mode = 0 (snapshot):
//   Stores the current visibility of the view in the owner's savedVisibilities map, keyed by view id.
//   Used by MaskedOverlayView.show().
//
// any other mode (restore):
//   Looks up the view id in savedVisibilities and, if found, sets the saved visibility back.
//   Used by MaskedOverlayView.hide().
class VisibilitySnapshotAction(
    private val owner: MaskedOverlayView,
    private val mode: Int,
) : Function1<View, Unit> {

    /**
     * Entries are keyed by view id, so views sharing an id overwrite each other's saved value on
     * snapshot.
     */
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                // Snapshot: capture current visibility before we overlay.
                owner.savedVisibilities[view.id] = view.visibility
            }
            else -> {
                // Restore: put back what we saved.
                owner.savedVisibilities[view.id]?.let { view.visibility = it }
            }
        }
    }
}
