package app.flow.state

import app.buyback6.BuybackRepository
import app.funnel.paymentFunnelResult
import app.logging.technicalInfo
import app.logging5.PaymentLogger
import app.parcel2.ErrorDisplayMode
import app.parcel2.FraudScreeningVendor
import app.parcel2.PaymentId
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.SwapInfo
import app.parcel2.Valid
import app.payment4.PaymentRepository
import app.payment5.CreatePaymentParams
import app.brinolin.FraudService
import com.jalnerio.data.models.common.error.FunctionalErrors
import com.jalnerio.data.models.payment.PaymentProblemDetail
import java.io.IOException

/**
 * Creates a payment, then an optional swap order, logging the funnel outcome of each path.
 */
class PaymentProcessor(
    private val repository: PaymentRepository,
    private val buybackRepository: BuybackRepository,
    private val psp: PspCode,
    private val fraudService: FraudService
) : PaymentCreator, CreatePaymentUseCase {

    val sessionLogger: PaymentLogger by lazy {
        PaymentServiceLogger(javaClass.simpleName, psp)
    }

    /**
     * Every return path logs the outcome via paymentFunnelResult before returning it.
     */
    suspend fun createPayment(
        payment: PaymentMethod,
        coupon: Valid?,
        orderItems: PaymentRequest,
        threadMetrixSessionId: String,
        sardineSessionId: String,
        issuerId: String?
    ): SealedState {
        // --- Create payment ---------------------------------------------------------
        sessionLogger.technicalInfo("Create payment transaction...") {
            append(payment::bmCode.name, payment.bmCode)
        }
        val service = payment.bmCode.value
        val isCard = service == "card"
        // Only card payments through ProcessOut use their web return URL; everything else returns
        // to the app's own scheme.
        val returnPage = when {
            psp == PspCode.PROCESSOUT && isCard -> PROCESSOUT_WEB_RETURN_URL
            else -> BM_RETURN_URL
        }
        val couponId = coupon?.encryptedId
        val price = coupon?.cartPriceWithCouponApplied?.amount
        // At most one of the two fraud tokens is non-null, since payment.fraudPartner matches one vendor.
        val talreriaToken = getFraudToken(payment, FraudScreeningVendor.TALRERIA)
        val garsatiaToken = getFraudToken(payment, FraudScreeningVendor.GARSATIA)
        val createPaymentResult = repository.createPayment(
            // Guess: the built request has no field for the ThreatMetrix and Sardine session ids; no
            // gateway token is known at this step, so it goes out empty. The issuer is the one picked in the
            // issuer list (the hosted page's Hpp.issuer), none for other methods.
            CreatePaymentParams(
                bmCode = service,
                successUrl = returnPage,
                couponEncryptedId = couponId,
                couponAmount = price,
                talreriaFingerprint = talreriaToken,
                paymentMethodReference = payment.reference,
                issuerId = issuerId,
                garsatiaDeviceId = garsatiaToken,
                gatewayTokenReference = null
            )
        )
        // Known functional error types map to dedicated states; anything unrecognised goes through
        // toFailure.
        val unwrappedCreatePaymentResult = createPaymentResult.getOrElse { error ->
            val errorState = if (error is FunctionalErrors && error.type == "/errors/payment/creation/offline-insurance-offer") {
                UnavailableInsuranceError(error)
            } else if (error is FunctionalErrors && error.type == "/errors/payment/creation/no-stock") {
                UnavailableProductError(error)
            } else if (error is PaymentProblemDetail && error.context.nextAction == ErrorDisplayMode.SHOW_ERROR) {
                // The funnel result for this branch is logged below, once, like the others.
                PaymentError(error)
            } else {
                createPaymentResult.toFailure()
            }
            sessionLogger.paymentFunnelResult(errorState, orderItems.swapInfo?.sourcingListingId)
            return errorState
        }

        // --- Create swap order ------------------------------------------------------
        val paymentId = PaymentId(unwrappedCreatePaymentResult.paymentId)
        // Runs only after payment creation succeeded, because it needs the payment id.
        val swapError = createSwapOrder(orderItems.swapInfo, paymentId)
        swapError?.let {
            sessionLogger.paymentFunnelResult(swapError, orderItems.swapInfo?.sourcingListingId)
            return swapError
        }

        // --- Build result state -----------------------------------------------------
        val result = unwrappedCreatePaymentResult.webRedirection?.let {
            RedirectionRequired(
                paymentId = PaymentId(unwrappedCreatePaymentResult.paymentId),
                webRedirection = it
            )
        }
            ?: NoRedirection(paymentId, unwrappedCreatePaymentResult.skipAuthorize, unwrappedCreatePaymentResult.gatewayReference, unwrappedCreatePaymentResult.gatewayTokenReference)
        sessionLogger.paymentFunnelResult(result, orderItems.swapInfo?.sourcingListingId)
        return result
    }

    /**
     * The hosted payment page's creation (app.payment9.PaymentCreator, Koin's CreatePaymentUseCase for the PSP):
     * the coupon [valid], the cart [paymentRequest] and the picked issuer's id [issuerId] (ResultDispatchCoroutine
     * passes Hpp.issuer's id). Guess: the use case's own body is lost; this creation takes its fraud tokens from the
     * fraud service, so the session ids go empty.
     */
    override suspend fun createPayment(
        paymentMethod: PaymentMethod,
        paymentRequest: PaymentRequest,
        valid: Valid?,
        issuerId: String?
    ): SealedState = createPayment(paymentMethod, valid, paymentRequest, "", "", issuerId)

    /**
     * Returns a token only when the payment method's type matches the requested vendor, otherwise
     * null.
     */
    fun getFraudToken(payment: PaymentMethod, fraudScreeningVendor: FraudScreeningVendor): String? {
        return if (payment.fraudPartner == fraudScreeningVendor) {
            when (fraudScreeningVendor) {
                FraudScreeningVendor.GARSATIA -> fraudService.garsatia.getLabel()
                FraudScreeningVendor.TALRERIA -> fraudService.talreria.getLabel()
            }
        } else {
            null
        }
    }

    // Returns null when there is no swap or the swap order was created
    suspend fun createSwapOrder(swapInfo: SwapInfo?, paymentId: PaymentId): ErrorState? {
        // No swap requested counts as success.
        if (swapInfo == null) return null

        sessionLogger.technicalInfo("Create swap order...") {
            append(paymentId::value.name, paymentId.value)
            append(swapInfo::sourcingListingId.name, swapInfo.sourcingListingId)
        }

        val swapResult = buybackRepository.createSwapOrder(
            swapInfo.sourcingListingId,
            swapInfo.customerAddressId,
            swapInfo.shippingModeId,
            paymentId.value
        )
        // A failed swap request is mapped with the swap flag, so a non-409 functional error
        // becomes SwapError.
        val swapError = if (swapResult.isFailure) swapResult.toFailure(isSwapInfoRequest = true) else null

        if (swapError == null) {
            sessionLogger.technicalInfo("Swap order created.") {
                append(paymentId::value.name, paymentId.value)
                append(swapInfo::sourcingListingId.name, swapInfo.sourcingListingId)
            }
        } else {
            val attributes = listOf(
                "transaction.swap.listing.id" to swapInfo.sourcingListingId,
                "transaction.id" to paymentId.value
            )
            // Only network and unknown failures are logged here; the other error kinds pass
            // through unlogged.
            when (swapError) {
                is NetworkError -> sessionLogger.technicalInfo("Swap order creation failed (network error).") {
                    append("cause", swapError.cause)
                    attributes.forEach { (key, value) -> append(key, value) }
                }
                is UnknownError -> sessionLogger.technicalInfo("Swap order creation failed.") {
                    append("cause", swapError.cause)
                    attributes.forEach { (key, value) -> append(key, value) }
                }
                is FailureState, is SwapError, is PaymentError -> Unit
            }
        }
        return swapError
    }

    // Maps a failed result to its error state; a missing cause counts as a null pointer failure
    fun Result<*>.toFailure(isSwapInfoRequest: Boolean = false): ErrorState {
        val throwable = exceptionOrNull() ?: KotlinNullPointerException()
        return when (throwable) {
            is IOException -> NetworkError(throwable)
            is FunctionalErrors -> when {
                // Status 409 maps to an invalid cart before the swap check, so it wins even for
                // swap requests.
                throwable.status == 409 -> InvalidCartError(throwable)
                isSwapInfoRequest -> SwapError(throwable)
                else -> UnknownError(Exception(throwable.message))
            }
            else -> UnknownError(Exception(throwable.message))
        }
    }

    companion object {
        private const val BM_RETURN_URL = "exampleapp-release://payment/success"
        private const val PROCESSOUT_WEB_RETURN_URL = "com.example.app://processout/return"
    }
}
