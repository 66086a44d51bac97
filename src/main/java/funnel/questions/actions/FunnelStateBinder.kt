package funnel.questions.actions

import android.view.View
import ui.dialog.ConfirmationDialogModel
import app.helpers.showDialogForActivity
import com.jalnerio.features.funnel.questions.controller.BuybackQuestionsFunnelActivity
import reviews.funnel.state.ContentState
import reviews.funnel.state.ErrorState
import reviews.funnel.state.FunnelState
import reviews.funnel.state.LoadingState

/**
 * Observers for [BuybackQuestionsFunnelActivity]: funnel state rendering and dialog display, selected by [kind].
 */
internal fun BuybackQuestionsFunnelActivity.FunnelStateBinder(
    kind: Int,
): (Any?) -> Unit = when (kind) {
    // Casts the value to FunnelState and throws if the observer is fed any other type.
    0 -> {
        { state: Any? ->
            state as FunnelState
            // The loading bar is shown only for the LoadingState object itself; any other state
            // hides it.
            binding.loadingBar.visibility = if (state == LoadingState) View.VISIBLE else View.GONE
            when (state) {
                is ErrorState -> binding.titleView.bind(state.error)
                else -> binding.titleView.hide()
            }

            // States without a stepper model step back then forward, leaving the icon on its
            // current step while refreshing it.
            when (state) {
                is ContentState -> binding.iconView.setStepper(state.model)
                else -> binding.iconView.apply {
                    previousStep()
                    nextStep()
                }
            }
        }
    }
    else -> {
        { state: Any? ->
            showDialogForActivity(state as ConfirmationDialogModel)
        }
    }
}
