/*
 * Reacts to bottom sheet slides and state changes, with behaviour picked by kind and target cast
 * to the type that kind needs. Kind 0 snaps a behavior back to expanded when dragging starts. Kind
 * 1 cancels a dialog once the sheet is hidden. Kind 2 resizes a payment sheet's content while it
 * is not expanded, and makes the content fill its parent once expanded. Any other kind tells a
 * filter activity's view model that the sheet was hidden. A target of the wrong type throws
 * ClassCastException on the first event that casts it.
 */
package app.ui.sheet

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.jalnerio.features.ecommerce.filter.base.ui.FilterActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet

/**
 * A callback class for handling state changes of a bottom sheet.
 */
class BottomSheetStateCallback(
    private val kind: Int,
    private val target: Any
) : BottomSheetBehavior.BottomSheetCallback() {

    private fun noOp(view: View) {}

    /**
     * Only kind 2 does any work on slide; every other kind ignores the slide offset.
     */
    override fun onSlide(view: View, slideOffset: Float) {
        when (kind) {
            0 -> {}
            1 -> {}
            2 -> {
                val bottomSheet = target as PONativeAlternativePaymentMethodBottomSheet
                // Resizing stops once the sheet is expanded, and from then on onStateChanged sets
                // MATCH_PARENT.
                if (bottomSheet.behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    // Nothing happens while c is null.
                    bottomSheet.c?.apply {
                        val cl = e as ConstraintLayout
                        val layoutParams = cl.layoutParams
                        // top of the content on screen
                        val location = IntArray(2)
                        cl.getLocationOnScreen(location)
                        val top = location[1]
                        // keyboard height above the navigation bar, if the keyboard is shown
                        val windowInsets = ViewCompat.getRootWindowInsets(view)
                        // Missing insets and a zero bottom inset both give 0.
                        val keyboardHeight = windowInsets?.getInsets(WindowInsetsCompat.Type.ime())?.bottom.takeIf { it != 0 } ?: 0
                        val navigationBarHeight = windowInsets?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
                        // The navigation bar height is subtracted only when a keyboard inset is
                        // present. For example, an IME bottom of 900 with a 120 navigation bar
                        // gives 780, and no keyboard gives 0.
                        val navBars = keyboardHeight.takeIf { it != 0 }?.let {
                            it - navigationBarHeight
                        } ?: keyboardHeight
                        // fill the remaining height, but not less than the peek height
                        layoutParams.height =
                            (bottomSheet.g.value.toInt() - navBars - top).takeIf {
                                // The computed height is kept only if it reaches the lower bound,
                                // which is -1 when N().f is true and N().e otherwise. For example,
                                // g.value 2000, an offset of 780 and top 600 give 620, which
                                // passes a bound of 500 but is replaced by a bound of 700.
                                it >= if (bottomSheet.N().f) -1 else bottomSheet.N().e
                            } ?: if (bottomSheet.N().f) -1 else bottomSheet.N().e
                        // Reassigning layoutParams makes the content lay out again with the new
                        // height.
                        cl.layoutParams = layoutParams
                    }
                }
            }
            else -> {}
        }
    }

    override fun onStateChanged(view: View, newState: Int) {
        when (kind) {
            0 -> {
                // Setting the state back to expanded as soon as dragging begins keeps the user
                // from pulling the sheet down.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    (target as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            1 -> {
                // Cancelling once the sheet is hidden dismisses the dialog along with its sheet
                // and runs any cancel listener.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (target as BottomSheetDialog).cancel()
                }
            }
            2 -> {
                // Only reaching the expanded state matters here; other states keep the height set
                // by the last slide.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    (target as PONativeAlternativePaymentMethodBottomSheet).c?.apply {
                        val cl = e as ConstraintLayout
                        val layoutParams = cl.layoutParams
                        // Once expanded, the content fills its parent.
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        cl.layoutParams = layoutParams
                    }
                }
            }
            else -> {
                // Only the hidden state is passed to the view model; other state changes are
                // ignored.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    (target as FilterActivity).viewModel.onBottomSheetHidden()
                }
            }
        }
    }
}
