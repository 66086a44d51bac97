/*
 * Runs one of several end-of-animation actions, chosen by kind when the listener is created, on a
 * target whose type must match that kind. Start, cancel and repeat callbacks do nothing, so the
 * action fires once per completed run. Kind 0 shows a tooltip on the fragment's discrete bar, kind
 * 1 tells the activity's view model the animation finished, kind 2 reconfigures the bottom sheet's
 * behavior, and every other kind logs and runs the target.
 */
package app.funnel.appearance

import android.animation.Animator
import androidx.camera.core.Logger
import app.popup.Edge
import app.resources10.StringResourceIds
import app.util.ext.showTooltip
import com.jalnerio.features.funnel.questions.pages.question.appearance.StepAppearanceSelectionFragment
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity
import com.calnedor.sdk.ui.nativeapm.PONativeAlternativePaymentMethodBottomSheet

// kind selects which listener this instance acts as; target is the object it acts on.
class AppearanceAnimatorListener(val kind: Int, val target: Any) : Animator.AnimatorListener {
    override fun onAnimationStart(p0: Animator) {}

    /**
     * The cast in each branch throws ClassCastException if target is not the type that kind
     * expects.
     */
    override fun onAnimationEnd(p0: Animator) {
        when (kind) {
            0 -> {
                val fragment = target as StepAppearanceSelectionFragment
                fragment.binding.discreteBar.showTooltip(
                    message = fragment.getString(StringResourceIds.buyback_funnel_appearance_tooltip),
                    tooltipGravity = Edge.TOP,
                    context = fragment.requireActivity(),
                )
            }
            1 -> (target as PositiveOrFailureAnimationActivity).viewModel.onAnimationFinished()
            2 -> {
                val sheet = target as PONativeAlternativePaymentMethodBottomSheet
                // Dragging is turned off and the state is set before hiding is allowed, all on the
                // same behavior object.
                sheet.behavior.isDraggable = false
                sheet.behavior.state = 4
                sheet.behavior.isHideable = true
            }
            else -> {
                // Reached for any kind other than 0, 1 or 2, so target must then be a Runnable.
                Logger.d("ScreenFlashView", "ScreenFlash#apply: onAnimationEnd")
                (target as Runnable).run()
            }
        }
    }

    override fun onAnimationCancel(p0: Animator) {}

    override fun onAnimationRepeat(p0: Animator) {}
}
