/*
 * Handles a tap on pay by card. Inside subscriptions.getOrLoad it sends an analytics event with
 * the method's code, hides the bottom sheet and logs the cart total, then submits the payment.
 */
package app.payment.card

import analytics5.CreditCardPayTapEvent
import app.animation.shape.hideBottomSheet
import app.common.sendScreenEvent
import app.logging.util.log

internal class StateCollectCoroutine(
    private val viewModel: CreditCardViewModel
) {
    suspend operator fun invoke() {
        viewModel.subscriptions.getOrLoad {
            viewModel.sendScreenEvent(CreditCardPayTapEvent(viewModel.paymentMethod.bmCode))
            viewModel.hideBottomSheet()
            viewModel.logger.log(
                "Clicking to pay with credit card payment (${viewModel.request.cartTotalPrice})"
            )
            viewModel.submitPayment()
        }
    }
}
