package tracking

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.buyback.offer.OfferViewModel
import app.buyback.params.FunnelResult
import app.coroutines3.Finish
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import reviews.funnel.state.FunnelBaseViewModel

/**
 * Follows the offer page's answer (the FunnelResult OfferViewModel sets when the offer is accepted
 * or declined) while [owner] is active and ends the questions funnel with it, as its result; the null
 * it gives once the KYC has succeeded (startKyc) ends the funnel without a result, as a null result on a
 * view model's navigation closes its screen.
 */
// Guess: the original helper is lost; nothing else reads OfferViewModel.getNavigation(), so its
// answer is handed to the funnel's effect flow the way the proxy's cancelFunnel ends it.
@Suppress("UNCHECKED_CAST")
fun OfferViewModel.trackSellOrderEvent(owner: LifecycleOwner, funnel: FunnelBaseViewModel) {
    getNavigation().observe(owner) { result: FunnelResult? ->
        val effects = funnel.getFunnel().getStateStore() as MutableSharedFlow<Any?>
        funnel.viewModelScope.launch { effects.emit(Finish(result, false)) }
    }
}
