package app.viewmodel3

import analytics.caresos.CareSosBannerTapEvent
import app.serialization.LiveDataUtils
import tracking.EventTracker
import uikit.Callback1

/**
 * The kinds of the merged action group CustomerRequestAction, moved out of it with their bodies
 * unchanged: the care banner tap (0) and the error view's retry (any other). No file creates the
 * group (CareBanner, which holds one, is built by no file). Kept out of the build.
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
