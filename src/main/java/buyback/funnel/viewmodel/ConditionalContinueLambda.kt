/*
 * Suspend block that sends the user to login when the view model says login is required, and
 * otherwise launches navigation to the continue destination.
 */
package buyback.funnel.viewmodel

import app.devices.destinations.ContinueDestination
import app.navigation.launchNavigation
import kotlinx.coroutines.CoroutineScope

class ConditionalContinueLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.isLoginRequired()) {
            viewModel.navigateToLogin()
        } else {
            viewModel.launchNavigation(viewModel.navigation, ContinueDestination)
        }
    }
}
