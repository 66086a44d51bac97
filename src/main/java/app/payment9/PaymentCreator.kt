/*
 * Creates a payment through the use case and maps the returned state onto a sync result. A
 * required redirection becomes Redirection, and an error state passes through as ErrorResult. A
 * no-redirection state becomes NoRedirection only when authorization is skipped. Otherwise the
 * missing redirection is logged with an exception and returned as an unknown error.
 */
package app.payment9

import app.flow.state.CreatePaymentUseCase
import app.flow.state.ErrorState
import app.flow.state.RedirectionRequired
import app.flow.state.UnknownError
import app.flow.state.NoRedirection as NoRedirectionState
import app.logging3.ThrowableLogAction
import app.logging5.PaymentLogger
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.Valid

class PaymentCreator(
    private val createPaymentUseCase: CreatePaymentUseCase,
    private val logger: PaymentLogger
) : PspPaymentApi {
    override suspend fun createPayment(
        paymentMethod: PaymentMethod,
        paymentRequest: PaymentRequest,
        valid: Valid?,
        value: String?
    ): SyncResult {
        val state = createPaymentUseCase.createPayment(paymentMethod, paymentRequest, valid, value)
        return when (state) {
            is RedirectionRequired -> Redirection(
                paymentId = state.paymentId,
                webRedirection = state.webRedirection,
            )
            is NoRedirectionState -> if (state.skipAuthorize)
                    app.payment9.NoRedirection(
                        paymentId = state.paymentId,
                    )
            else {
                val error = UnsupportedOperationException("hhp must have a redirection")
                logger.error(
                    message = "Create HPP payment didn't return a redirection although it's required.",
                    parametersBuilder = ThrowableLogAction(5, error),
                )
                ErrorResult(error = UnknownError(error))
            }
            is ErrorState -> ErrorResult(error = state)
            // The use case gives only the three states above (SealedState is an open Java class).
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
