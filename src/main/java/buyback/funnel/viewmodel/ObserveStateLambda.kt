/*
 * Starts collecting the view model's details state through a DeviceDetailsFlow wrapped in
 * CollectorFlow, then routes to login or to the JalmeDex destination.
 */
package buyback.funnel.viewmodel

import androidx.lifecycle.viewModelScope
import app.devices.destinations.JalmeDexDestination
import app.flows.CollectorFlow
import app.navigation.launchNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn

class ObserveStateLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val detailsFlow = DeviceDetailsFlow(viewModel.detailsState, 0)
        // launchIn returns at once, so the collection keeps running in the view model scope and is
        // cancelled with it, while navigation below proceeds immediately.
        CollectorFlow(detailsFlow, viewModel, 7).launchIn(viewModel.viewModelScope)
        if (viewModel.isLoginRequired()) {
            viewModel.navigateToLogin()
        } else {
            viewModel.launchNavigation(viewModel.navigation, JalmeDexDestination)
        }
    }
}
