/*
 * For a regular flow, starts KYC at once if the promo code is valid; otherwise it opens signup
 * first.
 */
package app.buyback.offer

import app.navigation7.ShortcutDestination
import app.model6.Regular as RegularFlow
import navigation.navigateForResult
import app.coroutines3.Success as SuccessResult
import app.funnel.destinations.SignupDestination

internal suspend fun OfferViewModel.checkPromoCode(flow: RegularFlow) {
    if (useCases.isPromoCodeValid()) {
        startKyc(flow)
        return
    }

    val signupDestination = SignupDestination(
        origin = ShortcutDestination.BUYBACK
    )

    val result = events.navigateForResult(
        signupDestination
    )

    // KYC starts only on a Success result; any other result ends the check with nothing done.
    when (result) {
        is SuccessResult<*> -> {
            startKyc(flow)
        }

        else -> {}
    }
}
