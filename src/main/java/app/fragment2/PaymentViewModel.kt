/*
 * Runs a Google Pay payment in two coroutine steps and reports each outcome as an event on one
 * MutableLiveData, which awaitResult, viewModelStore2 and getNavigationEvents all expose.
 * setOnDismiss asks the provider to start the payment. setOnShown passes the Google Pay result to
 * the provider; for a redirect payment it records the payment id and opens the payment web screen
 * for a result. That result comes back through the PaymentFlowCallback returned by getValidator,
 * which logs with this model's logger and publishes to this model's live data. A null provider
 * ends either step with a generic error event.
 */
package app.fragment2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.args.ArgsHolder
import app.cache.CacheParams
import app.callbacks.PresenterHost
import app.helpers.AppHelpers
import app.logging.util.info
import app.logging5.PaymentLogger
import app.nav.context.EventHandler
import app.nav.context.NavigationRequest
import app.navigation3.GenericPaymentError
import app.navigation3.Get
import app.navigation3.GooglePay
import app.navigation3.PaymentCompleted
import app.navigation3.PaymentParams
import app.navigation3.PaymentProblem
import app.navigation3.Post
import app.navigation3.ScreenNavigation
import app.payment.nav2.PaymentWebDelegate
import app.payment3.GetPayment
import app.payment3.PaymentEnded
import app.payment3.PostPayment
import app.payment3.RetryPayment
import app.psp.PaymentProvider
import app.serialization.LiveDataUtils
import checkout.result2.CompleteAsNoPaymentNeededResult
import checkout.result2.KnownErrorResult
import checkout.result2.PendingResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch

/**
 * Runs the Google Pay payment through the payment provider and publishes the
 * resulting navigation events.
 */
class PaymentViewModel(
    val params: PaymentParams,
    val psp: PaymentProvider?,
    val logger: PaymentLogger,
) : BaseDialogFragment2(), PresenterHost {

    /**
     * Only the PostPayment and GetPayment branches assign this, and nothing here resets it, so a
     * later outcome keeps the earlier id.
     */
    var transactionId: String? = null

    /**
     * Carries every event this model and its callback publish: completion, generic error, problem
     * and navigation requests.
     */
    val liveData = MutableLiveData<Any>()

    /**
     * Built with this instance, so its handlers publish to this liveData and log with this logger.
     */
    internal val callback = PaymentFlowCallback(this)

    override fun setListener(screen: ScreenNavigation) {
        AppHelpers.setResultForDirection(this, screen, "START_PAYMENT_REQUEST_KEY")
    }

    override suspend fun awaitResult(handler: EventHandler): Any = LiveDataUtils.consume(liveData, handler)

    override val viewModelStore2: MutableLiveData<Any> get() = liveData

    override fun getNavigationEvents(): MutableLiveData<Any> = liveData

    override fun dispatchRequest(request: NavigationRequest, context: CoroutineContext) {
        // The cast throws ClassCastException for any NavigationRequest that is not a
        // PaymentWebDelegate.
        AppHelpers.navigateWithContext(this, request as PaymentWebDelegate, context)
    }

    override fun getValidator(): Function1<*, Unit> {
        // Returns the handler for the payment web screen's result, which is requested under the
        // same key in setOnShown.
        return callback
    }

    override fun setOnShown(result: CacheParams<*>) {
        viewModelScope.launch {

            // A missing provider or result sends the generic error here and stops.
            val payment = psp?.handleGooglePayResult(params.paymentMethod, result) ?: run {
                logger.warn("GooglePay payment cancelled due to the psp being null")
                redirectWithGenericError(this@PaymentViewModel)
                // Returning from launch keeps the when block from running with no payment.
                return@launch
            }

            when {
                // The checks run in order and the payment matches at most one branch.
                payment is PaymentEnded -> {
                    // A finished payment needs no redirect, so its funnel result is published
                    // directly and transactionId is left as it was.
                    LiveDataUtils.sendEvent(liveData, PaymentCompleted(payment.funnelResult))
                }
                payment is PostPayment -> {
                    // Stored before the web screen is opened for this payment.
                    transactionId = payment.paymentId

                    // Post carries the payment data along with the URL; the GetPayment branch
                    // builds a Get from the URL alone.
                    val delegate = Post(
                        redirectUrl = payment.redirectUrl,
                        paymentData = payment.paymentData,
                    )

                    val request = GooglePay(
                        paymentMethod = params.paymentMethod,
                        psp = params.psp,
                        redirection = delegate,
                        paymentId = payment.paymentId,
                    )

                    // The key must equal the one PaymentFlowCallback checks, or the web result is
                    // ignored.
                    LiveDataUtils.navigateForResult(liveData, PaymentWebDelegate(request), "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY")
                }
                payment is GetPayment -> {
                    // Same flow as PostPayment, but the redirect carries no payment data.
                    transactionId = payment.paymentId

                    val delegate = Get(
                        redirectUrl = payment.redirectUrl
                    )

                    val request = GooglePay(
                        paymentMethod = params.paymentMethod,
                        psp = params.psp,
                        redirection = delegate,
                        paymentId = payment.paymentId,
                    )

                    LiveDataUtils.navigateForResult(liveData, PaymentWebDelegate(request), "PAYMENT_WEB_DIRECTION_NAV_FOR_RESULT_KEY")
                }
                payment is RetryPayment -> {
                    val errorDetail = payment.errorDetail

                    // A retry without detail becomes the generic error; with a detail it becomes a
                    // PaymentProblem, the same event the flow callback sends.
                    if (null == errorDetail) {
                        LiveDataUtils.sendEvent(liveData, GenericPaymentError)
                    } else {
                        LiveDataUtils.sendEvent(liveData, PaymentProblem(errorDetail))
                    }
                }
                else -> redirectWithGenericError(this@PaymentViewModel)
            }
        }
    }

    override fun setOnDismiss(googlePayResultHandler: ArgsHolder<*>) {
        viewModelScope.launch {
            logger.info("Performing payment with Google Pay...")

            // A missing provider or result ends up in the unexpected result branch below.
            val result = psp?.startGooglePayPayment(
                params.paymentMethod,
                params.coupon,
                params.request,
                googlePayResultHandler,
            ) ?: run {
                logger.warn("GooglePay payment cancelled due to the psp being null")
                // With null, every type check below fails, so the when falls through to the else
                // branch.
                null
            }

            when {
                result is PendingResult -> {
                    // A pending result publishes no event and only logs.
                    logger.info("Waiting for the GooglePay dialog completion...")
                }
                result is CompleteAsNoPaymentNeededResult -> {
                    logger.info("Payment completed with success as no actual payment was needed")

                    LiveDataUtils.sendEvent(liveData, PaymentCompleted(result.funnelResult))
                }
                result is KnownErrorResult -> {
                    logger.info("GooglePay payment completed with an error (cart or swap issue)")

                    // Known errors are wrapped in PaymentCompleted with the error, not sent as
                    // GenericPaymentError.
                    LiveDataUtils.sendEvent(liveData, PaymentCompleted(result.error))
                }
                else -> {
                    logger.info("GooglePay payment completed with an unexpected result")

                    // Covers a null result and any result type not listed above.
                    redirectWithGenericError(this@PaymentViewModel)
                }
            }
        }
    }

    companion object {
        /**
         * Takes the view model as an argument, so the coroutine blocks call it with
         * this@PaymentViewModel; it logs and then publishes GenericPaymentError on that model's
         * liveData.
         */
        fun redirectWithGenericError(viewModel: PaymentViewModel) {
            viewModel.logger.info("Redirecting to previous screen with a generic error.")

            LiveDataUtils.sendEvent(viewModel.liveData, GenericPaymentError)
        }
    }
}
