/*
 * Renders funnel state into the activity's views, or shows a confirmation dialog, as one observer
 * whose kind picks the branch. Kind 0 expects a FunnelState and drives the spinner, the error
 * block and the stepper bar from it. Every other kind expects a ConfirmationDialogModel and hands
 * it to AppHelpers with the activity.
 */
package funnel.questions.actions

import android.view.View
import ui.dialog.ConfirmationDialogModel
import app.helpers.AppHelpers
import com.jalnerio.design.system.widget.contentdisplay.RevolveContentBlockView
import com.jalnerio.design.system.widget.stepper.StepperNavBar
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import reviews.funnel.state.ContentState
import reviews.funnel.state.ErrorState
import reviews.funnel.state.FunnelState
import reviews.funnel.state.LoadingState

/**
 * Observers for [BuybackQuestionsFunnelActivity]: funnel state rendering and dialog display, selected by [kind].
 */
class FunnelStateBinder(
    private val activity: BuybackQuestionsFunnelActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        when (kind) {
            0 -> {
                state as FunnelState
                // The activity's binding holds the spinner as contentView, the error block as
                // titleView and the stepper bar as iconView.
                val binding = activity.binding
                val errorView = binding.titleView as RevolveContentBlockView
                val stepperNavBar = binding.iconView as StepperNavBar
                // Compared by equality, so only LoadingState shows the spinner, while ErrorState
                // and ContentState both set it GONE.
                binding.contentView.visibility = if (state == LoadingState) View.VISIBLE else View.GONE
                when (state) {
                    is ErrorState -> errorView.bind(state.params)
                    else -> errorView.hide()
                }

                when (state) {
                    is ContentState -> stepperNavBar.setStepper(state.stepperState)
                    else -> stepperNavBar.apply {
                        // Without a ContentState the bar keeps its stepper and moves back one
                        // step, then forward one.
                        previousStep()
                        nextStep()
                    }
                }
            }
            else -> AppHelpers.showDialogForActivity(activity, state as ConfirmationDialogModel)
        }
    }
}
