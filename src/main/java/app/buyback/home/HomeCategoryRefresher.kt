/*
 * Opens the regular buyback funnel, adding a "category" extra only when a category is given, sends
 * it on the view model's navigation events and suspends until navigateForResult returns. Only a
 * Success carrying a FunnelResult with shouldRestartFunnel set starts the funnel again, without a
 * category; any other result ends the call.
 */
package app.buyback.home

import app.buyback.params.FlowParams
import app.buyback.params.FunnelResult
import app.serialization.LiveDataUtils
import app.coroutines3.Success as SuccessResult
import app.model6.Regular as RegularFlow
import buyback.funnel.BuyBackFunnel

class HomeCategoryRefresher(
    private val viewModel: BuybackHomeViewModel,
    private val category: String? = null,
) {
    suspend fun refresh() {
        val funnel = BuyBackFunnel(
            navParam = FlowParams(
                flowType = RegularFlow(),
                extraParameters = category?.let { mapOf("category" to it) } ?: emptyMap(),
            ),
        )
        val result = LiveDataUtils.navigateForResult(viewModel.getNavigationEvents(), funnel)
        val output = (result as? SuccessResult<*>)?.data as? FunnelResult
        if (output?.shouldRestartFunnel == true) {
            viewModel.startFunnel(null)
        }
    }
}
