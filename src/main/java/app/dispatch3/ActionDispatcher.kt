package app.dispatch3

import androidx.core.view.isVisible
import app.contract2.FailureUiState
import app.contract2.PositiveOrFailureUiState
import app.diagnosis2.ViewModelBase
import com.jalnerio.features.health.management.diagnosis.animation.PositiveOrFailureAnimationActivity

// Screen observers, selected by kind; only kind 17 (the success-or-failure screen's state) is built by a surviving file.
class ActionDispatcher(val kind: Int, val target: Any) : Function1<Any?, Unit> {

    override fun invoke(p0: Any?) {
        when (kind) {
            // Draws the state into the screen: the title always; description and both buttons
            // only on failure, each button running its event.
            17 -> {
                val state = p0 as PositiveOrFailureUiState
                val activity = target as PositiveOrFailureAnimationActivity
                with(activity.binding) {
                    title.text = state.title
                    val failure = state as? FailureUiState
                    description.isVisible = failure != null
                    buttonsLayout.isVisible = failure != null
                    if (failure != null) {
                        description.text = failure.description
                        primaryBtn.text = failure.primaryButton
                        primaryBtn.setOnClickListener { failure.primaryButtonEvent() }
                        secondaryBtn.text = failure.secondaryButton
                        secondaryBtn.setOnClickListener { failure.secondaryButtonEvent() }
                    } else {
                        // Guess: the reveal animation that would start this on its end is lost,
                        // so the success screen's one-second self-dismiss starts once it is drawn.
                        (activity.viewModelDelegate.value as ViewModelBase).startDelayedDismiss()
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
