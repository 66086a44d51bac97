/*
 * Shows the opt-in screen and navigates on to the destination held in result only if the user opts
 * in.
 */
package app.favorites2

import app.coroutines3.BaseAction
import app.coroutines3.Success as SuccessResult
import app.feature.contract.OptInChoice
import app.navigation.destinations.OptInDestination
import app.navigation.destinations.MelroDexDestination

class FavoriteOptInCoroutine(
    val viewModel: ProductDetailViewModel,
    val result: MelroDexDestination,
) {
    suspend fun run() {
        val navigationResult = BaseAction.navigateForResult(viewModel.navigation, OptInDestination)
        // A non-Success result, missing data or data of another type all become null here, and the
        // run ends.
        val optinEventFromAlerts = (navigationResult as? SuccessResult<*>)?.data as? OptInChoice
        if (optinEventFromAlerts != OptInChoice.OPT_IN) return
        BaseAction.navigate(viewModel, viewModel.navigation, result)
    }
}
