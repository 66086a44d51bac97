package checkout.result

import android.content.res.Resources
import app.cart.repository.CartRepository
import app.common2.PaymentErrorMapper
import app.di.AppModuleSetup
import app.logging.util.log
import app.logging5.PaymentLogger
import app.logging5.PaymentLoggerImpl
import app.model7.Price2 as Price
import app.navigation.CheckoutNavigator
import app.parcel2.BmCode as ItemRef
import app.parcel2.PaymentError
import app.parcel2.PaymentId
import app.parcel2.PaymentOutcome
import app.parcel2.PaymentSuccess
import app.parcel2.PspCode
import app.payment4.AdyenRepository
import app.resources10.StringResourceIds
import java.io.IOException

class PaymentResultFetcher(
    private val repository: AdyenRepository,
    private val cartRepository: CartRepository,
    private val res: Resources,
    loggerBuilder: AppModuleSetup,
) {

    /**
     * Fallback failure used whenever no real result is available; the cart is reloaded only to
     * show its total, and an empty Price is used if loading fails.
     */
    private suspend fun buildErrorResult(paymentId: PaymentId?, id: ItemRef, pspCode: PspCode): PaymentResultFailure {
        val cart = cartRepository.loadCart(requireOnline = true, requireCoupons = false).getOrNull()
        val total = cart?.totalPrice ?: Price()

        // PaymentError's own names for the same eight fields, in the same order.
        val paymentError = PaymentError(
            paymentId = paymentId?.value,
            totalPrice = total,
            totalPriceAfterDiscount = total,
            products = emptyList(),
            code = -1,
            message = res.getString(StringResourceIds.error_message_default),
            paymentMethodCode = id,
            psp = pspCode,
        )
        return PaymentResultFailure(paymentError, repository.paymentMethods)
    }

    private suspend fun PaymentLogger.handlePaymentResult(result: PaymentOutcome): PaymentResult {
        return when (result) {
            is PaymentSuccess -> {
                log("Payment result fetched")
                // The cart is cleared only after a confirmed success; network or error outcomes
                // keep it.
                cartRepository.clearCart()
                PaymentResultSuccess(result)
            }

            is PaymentError -> {
                log("Fetch of payment result succeed but payment ended with an error...")
                PaymentResultFailure(result, repository.paymentMethods)
            }
        }
    }

    /**
     * Never throws for a failed fetch: every failure path ends in buildErrorResult, so callers
     * always get a PaymentResult.
     */
    suspend fun fetchPaymentResult(paymentId: PaymentId?, id: ItemRef, pspCode: PspCode): PaymentResult {
        val logger = PaymentLoggerImpl(pspCode)
        logger.log("Fetching payment result...")

        val fatalErrorMessage = "Payment id should not be null at this point"

        // A null id skips the fetch entirely but still returns a failure result that can be shown.
        return if (paymentId == null) {
            PaymentErrorMapper.logError(logger, Throwable(fatalErrorMessage))
            buildErrorResult(paymentId, id, pspCode)
        } else runCatching {
            // The fetch is passed through CheckoutNavigator.execute with 3; network IOExceptions
            // are logged as plain messages, other errors through the error mapper.
            CheckoutNavigator.execute(3) { repository.fetchPaymentResult(paymentId) }.fold(
                onSuccess = { logger.handlePaymentResult(it) },
                onFailure = { exception ->
                    if (exception is IOException) {
                        logger.log("Fetch payment result failed (error network)") { exception }
                    } else {
                        PaymentErrorMapper.logError(logger, exception)
                    }
                    buildErrorResult(paymentId, id, pspCode)
                },
            )
        }.getOrElse {
            PaymentErrorMapper.logError(logger, it)
            buildErrorResult(paymentId, id, pspCode)
        }
    }
}
