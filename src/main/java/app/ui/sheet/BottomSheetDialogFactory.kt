/*
 * Builds a new ExpandableBottomSheetDialog on each call from the stored settings, taking its
 * context and back-press callback from the given fragment.
 */
package app.ui.sheet

import com.jalnerio.design.system.dialog.bottomsheet.BaseBottomSheetDialogFragment
import kotlin.jvm.functions.Function0

/**
 * Factory function for [ExpandableBottomSheetDialog] creation.
 */
class BottomSheetDialogFactory(
    private val fragment: BaseBottomSheetDialogFragment,
    private val theme: Int,
    private val isCancelable: Boolean,
    private val isExpanded: Boolean,
    private val heightRatioMultiplier: Double?,
) : Function0<ExpandableBottomSheetDialog> {

    /**
     * Uses requireContext, so calling this while the fragment has no context throws
     * IllegalStateException.
     */
    override fun invoke(): ExpandableBottomSheetDialog {
        return ExpandableBottomSheetDialog(
            context = fragment.requireContext(),
            theme = theme,
            cancelable = isCancelable,
            isExpanded = isExpanded,
            heightRatio = heightRatioMultiplier,
            backPressedCallback = fragment.toolbarConfig,
        )
    }
}
