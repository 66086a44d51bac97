/*
 * Suspends until the swap-funnel navigation request returns a result. For a success carrying an
 * accepted FunnelResult, it reads the swap-accepted title and message and passes them on with this
 * view model. Independently, shouldRestartFunnel calls restartFunnel, so one result can do both.
 */
package app.favorites2

import app.buyback.params.FunnelResult
import app.buyback.funnel.OfferState
import app.navigation.result.NavigationSuccess
import app.productpage.requests.SwapFunnelRequest
import app.resources.R
import app.serialization.LiveDataUtils

suspend fun ProductDetailViewModel.showZalteNiaIfAccepted() {
    val result = LiveDataUtils.awaitResult(navigationRequests, SwapFunnelRequest())
    var funnelResult: FunnelResult? = null
    if (result is NavigationSuccess) {
        // A success whose value is not a FunnelResult leaves funnelResult null, and nothing
        // further happens.
        funnelResult = result.value as? FunnelResult
    }
    if (funnelResult != null && funnelResult.state == OfferState.ACCEPTED) {
        val text = res.getString(R.string.product_swap_accepted_banner_message)
        val title = res.getString(R.string.product_swap_accepted_banner_title)
        com.bumptech.glide.c_2.m0(this, text, title)
    }
    if (funnelResult != null && funnelResult.shouldRestartFunnel) {
        restartFunnel()
    }
}
