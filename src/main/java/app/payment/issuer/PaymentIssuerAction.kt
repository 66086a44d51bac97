/*
 * Runs one of four no-argument steps of the issuer sheet, chosen by type: 0 fires the close event,
 * 1 only logs a return to the payment methods dialog, 2 opens the web payment for the selected
 * issuer, and any other value clears the problem dialog.
 */
package app.payment.issuer

import app.navigation3.Hpp
import app.parcel2.Issuer
import app.serialization.LiveDataUtils
import payment.methods.PaymentWebModel

public class PaymentIssuerAction(public val viewModel: PaymentIssuersViewModel, public val type: Int) : () -> Unit {

    override fun invoke() {
        when {
            this.type == 0 -> {
                LiveDataUtils.trigger(this.viewModel.closeEvents)
            }

            this.type == 1 -> {
                this.viewModel.logger.logMessage("The user is going back to the payment methods dialog")
            }

            this.type == 2 -> {
                val viewModel = this.viewModel
                val params = viewModel.params
                // Throws if selectedIndex lies outside issuers; it starts at 0 until
                // onIssuerSelected changes it.
                val issuer: Issuer = params.issuers.get(viewModel.selectedIndex) as Issuer
                viewModel.logger.logMessage("User has selected an issuer (${issuer.name}) and will continue to the web redirection")
                // This key must match the one PaymentIssuerCallbacks checks, or the web result is
                // ignored.
                LiveDataUtils.navigateForResult(
                        viewModel.navigationEvents,
                        PaymentWebModel(Hpp(params.paymentMethod, params.psp, params.request, params.coupon, issuer)),
                        "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY"
                )
            }

            else -> {
                this.viewModel.problemDialogState.setValue(null)
            }
        }
    }
}
