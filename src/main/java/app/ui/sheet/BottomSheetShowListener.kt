/*
 * Forces a bottom sheet into the expanded state when its dialog is shown, and kind decides what
 * the dialog argument must be. Kind 0 expects an ExpandableBottomSheetDialog. It applies the
 * optional height ratio and expands the sheet. If the dialog has isExpanded set, it also registers
 * a state callback that re-expands the sheet on drag. Any other kind expects a nullable
 * FrameLayout and only expands it.
 */
package app.ui.sheet

import android.content.DialogInterface
import android.widget.FrameLayout
import com.bumptech.glide.c_2
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlin.math.roundToInt

/**
 * Listener for showing the bottom sheet and update its layout after showing.
 */
class BottomSheetShowListener(
    private val kind: Int,
    private val dialog: Any
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when (kind) {
            0 -> {
                val bottomSheetDialog = dialog as ExpandableBottomSheetDialog
                // This sizing block runs only when heightRatio is non-null; otherwise the sheet
                // keeps its default height but is still expanded below.
                bottomSheetDialog.heightRatio?.run {
                    val ratio = this
                    val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
                    val behavior = bottomSheetDialog.behavior
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // With collapsing skipped, a downward drag from expanded goes straight to
                    // hidden instead of stopping at the peek height.
                    behavior.skipCollapsed = true
                    // For example, a y of 2000 with a ratio of 0.75 gives 1500, which becomes both
                    // the peek height and the layout height.
                    val height = (c_2.N(bottomSheetDialog.context).y * ratio).roundToInt()
                    bottomSheetDialog.behavior.peekHeight = height
                    // Reassigning layoutParams makes the view lay out again with the new height. A
                    // missing sheet view leaves everything unchanged.
                    bottomSheet?.layoutParams = bottomSheet?.layoutParams?.apply {
                        this.height = height
                    }
                }

                val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet)
                // The design_bottom_sheet view must exist here, because the !! throws
                // NullPointerException otherwise.
                val behavior = BottomSheetBehavior.from(bottomSheet!!)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED

                if (bottomSheetDialog.isExpanded) {
                    // Keep the sheet expanded whenever the user starts dragging it
                    behavior.addBottomSheetCallback(BottomSheetStateCallback(0, behavior))
                }
            }
            else -> (dialog as FrameLayout?)?.let {
                // A null FrameLayout skips expansion entirely.
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
