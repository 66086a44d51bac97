/*
 * Checks each navigation result's request key against the payment web key and ignores results with
 * any other key. A matching result's data goes to the view model's route call, together with a
 * problem handler and two ReplayAction values that differ only in their integer argument. With a
 * detail, the problem handler logs it and publishes a PaymentProblem event; with a null detail, it
 * navigates back.
 */
package app.fragment2

import app.logging.util.info
import app.navigation3.PaymentProblem
import app.navigation3.route
import app.serialization.LiveDataUtils
import com.jalnerio.data.models.payment.PaymentProblemDetail
import nav.result.NavigationResult

/**
 * Routes the result of the payment web screen back into the view model.
 */
internal class PaymentFlowCallback(private val viewModel: PaymentViewModel) : Function1<NavigationResult, Unit> {

    override fun invoke(result: NavigationResult) {
        // This string must match the key that PaymentViewModel passes to navigateForResult, or the
        // web screen's result is dropped.
        if (result.requestKey == "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY") {
            viewModel.route(
                result.data,
                { detail: PaymentProblemDetail? -> onPaymentProblem(detail) },
                ReplayAction(viewModel, 0),
                ReplayAction(viewModel, 1),
            )
        }
    }

    private fun onPaymentProblem(detail: PaymentProblemDetail?) {
        if (detail != null) {
            viewModel.logger.info("The user is going back to the payment methods dialog", detail)

            LiveDataUtils.sendEvent(viewModel.liveData, PaymentProblem(detail))
        } else {
            LiveDataUtils.navigateBack(viewModel.liveData)
        }
    }
}
