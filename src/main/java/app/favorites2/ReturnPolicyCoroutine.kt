/*
 * Sends an info request flagged with whether the current page state is HasSwap and suspends for
 * its navigation result. The funnel restarts only when a success carries a ZalteNiaInfoResult
 * asking for it.
 */
package app.favorites2

import zaltenia.ZalteNiaInfoParams
import zaltenia.ZalteNiaInfoResult
import app.navigation.result.NavigationSuccess
import app.productpage.requests.ZalteNiaInfoRequest
import app.zaltenia.HasSwap
import app.serialization.LiveDataUtils

suspend fun ProductDetailViewModel.checkSwapFunnelRestart() {
    // Read once before the request; a null state counts as no swap.
    val hasSwap = pageState.value is HasSwap
    val result = LiveDataUtils.awaitResult(
        navigationRequests,
        ZalteNiaInfoRequest(ZalteNiaInfoParams(hasSwap))
    )
    if (result is NavigationSuccess) {
        val zalteNiaInfo = result.value as? ZalteNiaInfoResult
        if (zalteNiaInfo != null && zalteNiaInfo.shouldRestartFunnel) {
            restartFunnel()
        }
    }
}
