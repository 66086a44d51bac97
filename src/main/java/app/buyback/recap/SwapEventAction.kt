/*
 * Logs a promo screen event for a listing with the current market code. It does so only for
 * shaking-origin regular flows whose remote shake confirmation version is positive, the same check
 * as the view model's init.
 */
package app.buyback.recap

import app.events.logEvent
import app.model6.RegularOrigin
import promo.tracking.PromoScreenParams

internal class SwapEventAction(
    private val viewModel: BuybackRecapViewModel,
    private val sourcingListingPublicId: String
) {
    internal suspend operator fun invoke() {
        val swapStatus = viewModel.swapStatus
        if (swapStatus != RegularOrigin.SHAKING || viewModel.remoteConfig.getShakeConfirmationVersion() <= 0)
            return
        val marketCode = viewModel.marketRepository.getCurrentMarket().marketPlaceCode
        val event = PromoScreenParams(sourcingListingPublicId, marketCode)
        viewModel.logEvent(event)
    }
}
