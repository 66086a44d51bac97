package app.viewmodel3

import analytics.caresos.CareSosBannerTapEvent
import app.serialization.LiveDataUtils
import tracking.EventTracker
import uikit.Callback1

/**
 * The first-commit record of CustomerRequestAction's kinds (care banner tap 0, error view retry
 * otherwise); both are live again in CustomerRequestAction (ChatViewModel builds them), where the
 * lost Callback1.updateToolbarState is diagnostic.ui.updateToolbarState. Kept out of the build.
 */
class LostCustomerRequestAction(
    private val viewModel: ChatViewModel,
    private val type: Int
) : () -> Unit {
    /**
     * Type 0 handles a care banner tap, and any other type clears the error view and reloads.
     */
    override fun invoke() {
        when (type) {
            0 -> {
                val requestId = viewModel.requestId
                EventTracker.track(viewModel, CareSosBannerTapEvent(requestId))
                // The tap is tracked before the navigation event, so it is recorded even if the
                // route is handled immediately.
                LiveDataUtils.emitEvent(viewModel, viewModel.eventLiveData, app.routing.RequestId(requestId.toLong()))
            }
            else -> {
                Callback1.updateToolbarState(viewModel, errorView = null)
                viewModel.retryLoading()
            }
        }
    }
}
