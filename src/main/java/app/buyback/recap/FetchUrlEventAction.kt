/*
 * Fetches the buyback conditions URL through the view model's fetcher, then posts a web
 * destination showing it to the view model's navigation events.
 */
package app.buyback.recap

import app.navigation.ext.navigate
import buyback.funnel.destinations.WebDestination
import webview.Params as WebViewParams

internal class FetchUrlEventAction(
    private val viewModel: BuybackRecapViewModel
) {
    internal suspend operator fun invoke() {
        val url = viewModel.createBuybackConditionsWebViewUrl.fetchUrl()
        viewModel.navigate(viewModel.navigationEvents, WebDestination(WebViewParams(url, false)))
    }
}
