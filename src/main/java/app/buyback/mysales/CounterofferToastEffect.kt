/*
 * Opens the respond-to-counter-offer screen for one order and suspends until its result comes back
 * through the view model's navigationEvents, so it must run in a coroutine. A Success holding an
 * AcceptanceResult picks the accept or reject toast title and body and passes them to c_2.m0. It
 * then reassigns salesState. Any other result, or any other payload, does nothing.
 */
package app.buyback.mysales

import buyback.navigation.RespondToCounterOffer as RespondToCounterOfferNav
import app.buyback.params.AcceptanceResult
import app.buyback.params.OrderIdKeyParams
import app.order.Author
import app.coroutines3.Success as SuccessResult
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import com.bumptech.glide.c_2

suspend fun counterofferToastEffect(viewModel: BuybackMySalesViewModel, orderId: String) {
    val results = LiveDataUtils.awaitResult(
        viewModel.navigationEvents,
        RespondToCounterOfferNav(OrderIdKeyParams(Author(orderId))),
    )

    if (results is SuccessResult<*>) {
        val result = results.data

        if (result is AcceptanceResult) {
            val title = if (result.isAccepted) {
                viewModel.res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_toast_accept_title)
            } else {
                viewModel.res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_toast_reject_title)
            }
            val body = if (result.isAccepted) {
                viewModel.res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_toast_accept_content)
            } else {
                viewModel.res.getString(StringResourceIds.buyback_my_sales_counteroffer_modal_toast_reject_content)
            }

            c_2.m0(viewModel, body, title)
            // salesState emits, and the list reloads, only if this value differs from the current
            // one.
            val orders = viewModel.useCases.preferences
            viewModel.salesState.value = orders
        }
    }
}
