/*
 * Sends the view model's screen events to the buyback screen with a regular flow whose origin is
 * SHAKING. When a local user exists it navigates at once. Otherwise it first waits for the login
 * screen's result and opens buyback only when that result is a Success, doing nothing on any other
 * result.
 */
package app.tradein.cart

import app.buyback.params.FlowParams
import app.coroutines3.Success as SuccessResult
import app.model6.Regular as RegularFlow
import app.model6.RegularOrigin
import app.navigation2.BuybackKey
import app.navigation2.Login
import app.serialization.LiveDataUtils
import app.user3.UserRepositoryImpl

class ShakeCheckLambda(private val viewModel: TradeInCartViewModel) {

    suspend operator fun invoke() {
        // The cast assumes the repository behind canStartBuyBackFunnel is a UserRepositoryImpl;
        // any other implementation throws ClassCastException here.
        val userLocalRepository = viewModel.canStartBuyBackFunnel.repository as UserRepositoryImpl
        val hasLocalUser = userLocalRepository.hasLocalUser()

        if (hasLocalUser) {
            // Both branches build the same BuybackKey, so a change to the flow parameters has to
            // be made in both places.
            LiveDataUtils.navigate(
                viewModel,
                viewModel.screenEvents,
                BuybackKey(
                    flowParams =
                        FlowParams(
                            flow =
                                RegularFlow(
                                    origin = RegularOrigin.SHAKING
                                )
                        )
                )
            )
        } else {
            // Without a local user, the login screen has to succeed before the buyback flow opens.
            if (LiveDataUtils.navigateForResult(viewModel.screenEvents, Login) is SuccessResult<*>) {
                LiveDataUtils.navigate(
                    viewModel,
                    viewModel.screenEvents,
                    BuybackKey(
                        flowParams =
                            FlowParams(
                                flow =
                                    RegularFlow(
                                        origin = RegularOrigin.SHAKING
                                    )
                            )
                    )
                )
            }
        }
    }
}
