/*
 * Records the device details click, then navigates to the trade-in destination with a category
 * parameter chosen from the screen form factor.
 */
package buyback.funnel.viewmodel

import app.buyback.params.FlowParams
import app.devices.destinations.TradeInDestination
import app.devices.tracking.DeviceDetailsTrackingProperties
import app.navigation.navigateTo
import app.util.ext.isTablet
import kotlinx.coroutines.CoroutineScope

class LoadCategoryLambda(
    private val viewModel: JalmeDexViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.trackClick(DeviceDetailsTrackingProperties)
        // Tablet resources give "tablet"; every other device gives "smartphone".
        val category = if (isTablet(viewModel.resources)) "tablet" else "smartphone"
        viewModel.navigation.navigateTo(
            TradeInDestination(FlowParams(parameters = mapOf("category" to category)))
        )
    }
}
