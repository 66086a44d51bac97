package startingstate

import com.jalnerio.features.diagnostic.onboarding.starting.model.StartingViewModel
import event.SingleUseEvent

/**
 * Start button of the starting screen: posts the one-shot navigation event of its view model.
 */
class StartAction(private val viewModel: StartingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.value = SingleUseEvent(Unit)
    }
}
