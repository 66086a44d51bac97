/*
 * Runs a ProcessOut card payment in a fixed order: it reads the project id from the payment
 * method's staging configuration, encrypts the card form into a token, creates the payment with
 * that token, authorizes it with the gateway references returned by creation, and then confirms
 * it. A failure at each step becomes a PaymentState: RetryPayment for some failures, PaymentEnded
 * for others, and PaymentErrorMapper.nextState for the rest. loadPage is a separate path that
 * looks up co-brand info from a prefix of the typed card number. Missing configuration is only
 * logged through the logger and is not thrown.
 */
package payment

import android.app.Application
import app.actions2.ThreeDsOption
import app.cart.util.CartSummaryView
import app.common2.CommonExtensions
import app.common2.PaymentErrorMapper
import app.flow.continuation.FlowCallback
import app.flow.continuation.ResultEmpty
import app.flow.continuation.ResultPending
import app.flow.continuation.ResultReady
import app.flow.continuation.Step
import app.flow.continuation.SuspendMarker
import app.flow.state.CreditCardRequest
import app.flow.state.FailureState
import app.flow.state.NetworkError
import app.flow.state.NoRedirection
import app.flow.state.PaymentError
import app.flow.state.PaymentFailure
import app.flow.state.RedirectionRequired
import app.flow.state.StateMarkerA
import app.flow.state.StateMarkerE
import app.flow.state.SwapError
import app.flow.state.UnknownError
import app.logging.util.log
import app.parcel2.InvalidSwap
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid
import app.payment2.PaymentRequestData
import app.payment3.PaymentEnded
import app.payment3.PaymentState
import app.payment3.RetryPayment
import payment.card.CoBrandNone
import payment.card.CreditCard
import remote.source.RemoteSource

class ProcessOutCardPayment(
    val application: Application,
    val fetchCoBrandInfo: Step,
    val createPayment: StateMarkerA,
    val encryptCreditCardForm: SuspendMarker,
    val makeCreditCardPayment: FlowCallback,
    val confirmPayment: StateMarkerE,
    val logger: PaymentRequestData,
) : RemoteSource {

    /**
     * Identifies which payment service provider this source handles.
     */
    override val paymentMethod: PspCode = PspCode.PROCESSOUT

    override suspend fun fetchItems(
        paymentMethod: PaymentMethod,
        valid: Valid,
        paymentRequest: PaymentRequest,
        creditCard: CreditCard
    ): PaymentState {
        val staging1 = paymentMethod.staging
        val projectId = staging1?.processOutProjectId
        // Without a project id, no encryption or payment creation is attempted, and the flow moves
        // to the next state with no payment id.
        if (projectId == null) {
            missingConfigurationError("projectId")
            return PaymentErrorMapper.nextState(this, null, paymentMethod.settings)
        }

        android.support.v4.media.session.b_2.n(OO.d_2(application, projectId), true)

        val expiryDate = creditCard.date
        val scheme = creditCard.preferredScheme
        val cardToken = encryptCreditCardForm.invoke(
            OO.c_2.e,
            UO.b_2(
                creditCard.number.toString(),
                expiryDate.month,
                expiryDate.year,
                creditCard.cvc.toString(),
                creditCard.ownerName.toString(),
                if (scheme == null) null else CommonExtensions.toSchemeName(scheme)
            )
        )
        // If encryption returns no token, the result is a retry with no cause, and no payment is
        // created.
        if (cardToken == null) {
            return RetryPayment(null as Throwable?)
        }

        val createResult = createPayment.invoke(
            paymentMethod,
            valid,
            paymentRequest,
            cardToken = cardToken
        )

        // Only NoRedirection lets the flow continue to authorization; each other creation result
        // is mapped here to a final state.
        if (createResult !is NoRedirection) {
            return when (createResult) {
                is RedirectionRequired,
                is UnknownError,
                is NetworkError,
                    -> PaymentErrorMapper.nextState(this, null, paymentMethod.settings)
                is FailureState -> PaymentEnded(PaymentErrorMapper.toEndReason(createResult))
                is SwapError -> PaymentEnded(InvalidSwap(createResult.exception))
                is PaymentError -> RetryPayment(createResult.exception)
                else -> {
                    // Any creation result type not listed above throws instead of returning a
                    // state.
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        val paymentId = createResult.paymentId
        // When creation says authorization can be skipped, the flow records that no 3DS was used
        // and moves on without authorizing or confirming.
        if (createResult.skipAuthorize) {
            CartSummaryView.trackThreeDs(logger, ThreeDsOption.NO_THREE_DS)
            return PaymentErrorMapper.nextState(this, paymentId, paymentMethod.settings)
        }
        val gatewayReference = createResult.gatewayReference
        // Both gateway references are required for authorize, so if either is missing the flow
        // logs it and moves on with the payment id it already has.
        if (gatewayReference == null) {
            missingConfigurationError("gatewayReference")
            return PaymentErrorMapper.nextState(this, paymentId, paymentMethod.settings)
        }
        val gatewayTokenReference = createResult.gatewayTokenReference
        if (gatewayTokenReference == null) {
            missingConfigurationError("gatewayTokenReference")
            return PaymentErrorMapper.nextState(this, paymentId, paymentMethod.settings)
        }

        val schemeName = creditCard.preferredScheme?.let { CommonExtensions.toSchemeName(it) }
        val authorization = makeCreditCardPayment.authorize(
            OO.c_2.e,
            gatewayReference,
            gatewayTokenReference,
            schemeName
        )
        // Ready and pending authorizations are treated the same way, and both go on to the
        // confirmation call.
        when (authorization) {
            is ResultReady, is ResultPending -> {
                val confirmation = confirmPayment.syncCreditCard(CreditCardRequest(paymentId))
                // Only a PaymentFailure from confirmation becomes a retry; any other confirmation
                // result moves to the next state.
                if (confirmation is PaymentFailure) return RetryPayment(confirmation.exception)
                return PaymentErrorMapper.nextState(this, paymentId, paymentMethod.settings)
            }
            is ResultEmpty -> {
                return RetryPayment(null as Throwable?)
            }
            else -> {
                throw NoWhenBranchMatchedException()
            }
        }
    }

    override suspend fun loadPage(
        paymentMethod: PaymentMethod,
        cardNumber: String,
        refresh: Boolean
    ): Any {
        // Fewer than 6 digits are too short for a lookup, so no co-brand is returned without any
        // network call.
        if (cardNumber.length < 6) return CoBrandNone

        val staging = paymentMethod.staging
        val projectId = staging?.processOutProjectId
        if (projectId == null) {
            missingConfigurationError("projectId")
            return CoBrandNone
        }

        // Card prefix: 6 digits when 6 or 7 are entered, otherwise 8
        val length = if (cardNumber.length in listOf(6, 7)) 6 else 8
        // For example, "4111222" (7 digits) becomes "411122", and a 10-digit number gives its
        // first 8 digits. The substring call is within bounds because any length of 8 or more uses
        // 8.
        val substring = cardNumber.substring(0, length)
        return fetchCoBrandInfo.invoke(projectId, substring, refresh)
    }

    /**
     * Only logs the problem; each caller picks its own fallback return value.
     */
    fun missingConfigurationError(param: String) {
        val concatenated = "ProcessOut SDK needs a '$param' to initialize, that should be set at this point"
        logger.log(concatenated)
    }
}
