package checkout.result

import android.content.res.Resources
import app.cart.repository.CartRepository
import app.di.AppModuleSetup
import app.logging.util.log
import app.logging5.PaymentLogger
import app.logging5.PaymentLoggerImpl
import app.model7.Price2 as Price
import app.parcel2.BmCode as ItemRef
import app.parcel2.PaymentError
import app.parcel2.PaymentId
import app.parcel2.PaymentOutcome
import app.parcel2.PaymentSuccess
import app.parcel2.PspCode
import app.payment4.AdyenRepository
import app.payment4.PaymentRepository
import app.parcel2.PaymentMethodResult
import app.resources10.StringResourceIds
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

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
    suspend fun buildErrorResult(paymentId: PaymentId?, id: ItemRef, pspCode: PspCode?): Error {
        // The call's other form (requireOnline true, requireCoupons false): the cart asked of the server, not the
        // cache, with the second flag off.
        val cart = cartRepository.loadCart(fromCache = false, blockError = false).getOrNull()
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
        return Error(paymentError, availableMethods())
    }

    /**
     * The payment methods the repository holds (the last ones loaded), as the result's methods; the repository's
     * list is its implementation's, as PaymentMethodsLoader reads and clears it.
     */
    private fun availableMethods(): List<PaymentMethodResult> =
        (repository as PaymentRepository).paymentMethods.map { PaymentMethodResult(it.type, it.bmCode, it.psp) }

    suspend fun PaymentLogger.handlePaymentResult(result: PaymentOutcome): RequestSource {
        return when (result) {
            is PaymentSuccess -> {
                log("Payment result fetched")
                // The cart is cleared only after a confirmed success; network or error outcomes
                // keep it.
                cartRepository.clearCart()
                Success(result)
            }

            is PaymentError -> {
                log("Fetch of payment result succeed but payment ended with an error...")
                Error(result, availableMethods())
            }
        }
    }

    /**
     * Never throws for a failed fetch: every failure path ends in buildErrorResult, so callers
     * always get a result (RequestSource).
     */
    suspend fun fetchPaymentResult(paymentId: PaymentId?, id: ItemRef, pspCode: PspCode?): RequestSource {
        val logger = PaymentLoggerImpl(pspCode)
        logger.log("Fetching payment result...")

        val fatalErrorMessage = "Payment id should not be null at this point"

        // A null id skips the fetch entirely but still returns a failure result that can be shown.
        return if (paymentId == null) {
            logger.logError(Throwable(fatalErrorMessage))
            buildErrorResult(paymentId, id, pspCode)
        } else runCatching {
            // The fetch went through the lost CheckoutNavigator.execute with 3 (a merged group's kind, body lost); it
            // is the repository's own call here. Network IOExceptions are logged as plain messages, other errors
            // through the error mapper.
            repository.getPaymentResult(paymentId.value).fold(
                onSuccess = { logger.handlePaymentResult(it as PaymentOutcome) },
                onFailure = { exception ->
                    if (exception is CancellationException) throw exception
                    if (exception is IOException) {
                        logger.log("Fetch payment result failed (error network)") { exception }
                    } else {
                        logger.logError(exception)
                    }
                    buildErrorResult(paymentId, id, pspCode)
                },
            )
        }.getOrElse {
            if (it is CancellationException) throw it
            logger.logError(it)
            buildErrorResult(paymentId, id, pspCode)
        }
    }
}
