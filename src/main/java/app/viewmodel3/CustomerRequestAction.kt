/*
 * A no-argument callback whose type picks the work: 0 tracks a banner tap and emits a request
 * route, and any other value clears the toolbar action and reloads.
 */
package app.viewmodel3

import analytics.caresos.CareSosBannerTapEvent
import app.serialization.LiveDataUtils
import diagnostic.ui.updateToolbarState
import tracking.EventTracker

class CustomerRequestAction(
    private val viewModel: ChatViewModel,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val requestId = viewModel.requestId
                EventTracker.track(viewModel, CareSosBannerTapEvent(requestId))
                // The requestId read once feeds both the tracked event and the emitted route.
                LiveDataUtils.emitEvent(viewModel, viewModel.eventLiveData, app.routing.RequestId(requestId.toLong()))
            }
            else -> {
                viewModel.updateToolbarState(action = null)
                viewModel.retryLoading()
            }
        }
    }
}
