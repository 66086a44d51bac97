/*
 * Refreshes the user session, then starts DeviceInfoLoadLambda as a new coroutine in the view
 * model scope without waiting for it to finish.
 */
package buyback.funnel.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchDeviceInfoLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.userSession.refresh()
        viewModel.viewModelScope.launch(block = DeviceInfoLoadLambda(viewModel))
    }
}
