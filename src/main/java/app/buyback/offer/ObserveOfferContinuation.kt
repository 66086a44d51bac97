/*
 * Picks the next step by flow type: a swap accepts the offer directly, while a regular flow runs
 * the promo-code check.
 */
package app.buyback.offer

import androidx.lifecycle.viewModelScope
import app.model6.Regular as RegularFlow
import app.model6.Swap as SwapFlow
import kotlinx.coroutines.launch
import app.cart.util.AddressFormErrorMapper.Companion.toFlowOrigin // the journey of a flow type, as the funnel maps it

internal suspend fun OfferViewModel.observeOffer() {
    toFlowOrigin(this.buybackFlowType)
    when (val flow = buybackFlowType) {
        is SwapFlow -> {
            acceptOffer()
        }

        is RegularFlow -> {
            // launch returns at once, so observeOffer can finish before checkPromoCode does.
            viewModelScope.launch {
                checkPromoCode(flow)
            }
        }
    }
}
