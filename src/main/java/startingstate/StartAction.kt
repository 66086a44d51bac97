package startingstate

import com.jalnerio.features.diagnostic.onboarding.starting.model.StartingViewModelImpl
import event.SingleUseEvent

/**
 * Start button of the starting screen: posts the one-shot navigation event of its view model.
 */
class StartAction(private val viewModel: StartingViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.navigationEvents.value = SingleUseEvent(Unit)
    }
}
