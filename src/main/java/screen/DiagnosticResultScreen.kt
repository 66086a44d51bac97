package screen

import app.analytics8.AppScreen
import app.analytics8.BuybackOfferReason
import app.buyback.BuyBackToggle
import app.buyback.GoToOrderDetails
import app.buyback.Loading
import app.buyback.NoWarrantyDated
import app.buyback.NoWarrantyUndated
import app.buyback.ReadyEmpty
import app.buyback.RootUnknown
import app.buyback.Rooted
import app.tradein.cart.TradeInCartViewModel

/** The result screen's analytics name: alert when a test failed, warning when one warned, else clear. */
fun TradeInCartViewModel.screenName(): AppScreen {
    val result = resultState.value
    return when {
        result != null && result.nbFailures > 0 -> AppScreen.DIAG_END_ALERT
        result != null && result.nbWarnings > 0 -> AppScreen.DIAG_END_WARNING
        else -> AppScreen.DIAG_END_CLEAR
    }
}

/**
 * The scenario the result screen reports, from the resolved buyback state.
 * Guess: the original mapping is lost; each state maps to the reason its card tells of.
 */
fun TradeInCartViewModel.scenario(): BuybackOfferReason? {
    val state = screenState ?: return null
    val enabled = (state as? BuyBackToggle)?.isBuyBackEnabled() ?: false
    return when {
        state is Rooted -> BuybackOfferReason.JAILBREAK
        state == RootUnknown.unavailable -> BuybackOfferReason.WATER
        state == RootUnknown.unknown -> BuybackOfferReason.INCOMPLETE
        state is GoToOrderDetails -> BuybackOfferReason.CUSTOMER_REQUEST
        state is Loading || state is ReadyEmpty -> BuybackOfferReason.WARRANTY_NO_BUYBACK
        state is NoWarrantyDated || state is NoWarrantyUndated ->
            if (enabled) BuybackOfferReason.NO_WARRANTY_BUYBACK else BuybackOfferReason.NO_WARRANTY_NO_BUYBACK
        enabled -> BuybackOfferReason.BUYBACK
        else -> BuybackOfferReason.NO_OFFER
    }
}
