/*
 * Receives one value from the issuer sheet: a problem detail becomes dialog state whose dismiss
 * action clears it again, and a web navigation result is routed with handlers for problems,
 * closing and going back.
 */
package app.payment.issuer

import com.jalnerio.data.models.payment.PaymentProblemDetail
import dialog.ProblemDialogState
import nav.result.NavigationResult
import app.navigation3.route

// Type 0 shows or clears the problem dialog; any other type handles the web redirection result.
public class PaymentIssuerCallbacks(public val viewModel: PaymentIssuersViewModel, public val type: Int) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when {
            this.type == 0 -> {
                // Null input skips let, so the dialog state is cleared.
                this.viewModel.problemDialogState.setValue((input as PaymentProblemDetail?)?.let {
                    ProblemDialogState(it.title, it.message, PaymentIssuerAction(this.viewModel, 3))
                })
            }

            else -> {
                // Throws ClassCastException for any other input type.
                input as NavigationResult

                // Results under any other request key are dropped.
                if (input.requestKey == "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY") {
                    val viewModel = this.viewModel
                    viewModel.route(
                            input.data,
                            PaymentIssuerCallbacks(viewModel, 0),
                            PaymentIssuerAction(viewModel, 0),
                            PaymentIssuerAction(viewModel, 1)
                    )
                }
            }
        }
    }
}
