/*
 * Starts a Google Pay payment. It loads the local market list, picks the current market, and
 * converts the payment method's configuration into a Google Pay payment method; if the readiness
 * check passes, it builds a PaymentDataRequest from JSON and opens the wallet sheet. The sheet's
 * outcome is not awaited: the finished task is handed to the ArgsHolder, and the method reports
 * only whether the modal was shown. A missing market, a missing configuration, a failed readiness
 * check or any thrown exception ends in GooglePayUnavailable.
 */
package app.flow.state

import activityresult.ArgsHolder
import com.google.android.gms.wallet.PaymentDataRequest
import coroutines2.GooglePayClientFactory
import coroutines2.GooglePayReadinessChecker
import googlepayrequest.toGooglePayPaymentMethod
import app.logging5.PaymentLogger
import logs.e
import logs.i
import market.Market
import app.markets.MarketsLoader
import app.markets.RemoteLocalMode
import org.json.JSONArray
import org.json.JSONObject
import app.parcel2.PaymentMethod
import app.parcel2.PspCode
import app.model7.Price2

class GooglePayProcessor(
    private val buildWalletClient: GooglePayClientFactory,
    private val getMarkets: MarketsLoader,
    private val isGooglePayAvailable: GooglePayReadinessChecker,
    private val psp: PspCode
) : GooglePayPaymentStarter {

    /**
     * Top-level request fields for Google Pay API version 2.0; createLoadPaymentDataRequest adds
     * its keys to this same object.
     */
    private val baseRequest = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
    private val logContext: PaymentLogger by lazy {
        provideLogContext(
            service = this::class.java.simpleName,
            psp = psp.value
        )
    }

    /**
     * Joins the version fields with a one-element allowedPaymentMethods array and a
     * transactionInfo built from the price and the current market's country code.
     */
    private fun createLoadPaymentDataRequest(
        paymentMethod: JSONObject,
        price: Price2,
        currentMarket: Market
    ): JSONObject {
        val allowedPaymentMethods = JSONArray().put(paymentMethod)
        // FINAL marks the total as the amount to be charged; the amount is sent as its toString
        // text.
        val transactionInfo = JSONObject()
            .put("totalPrice", price.amount.toString())
            .put("totalPriceStatus", "FINAL")
            .put("countryCode", currentMarket.countryCode)
            .put("currencyCode", price.currencyCode)

        return baseRequest
            .put("allowedPaymentMethods", allowedPaymentMethods)
            .put("transactionInfo", transactionInfo)
    }

    override suspend fun payWithGooglePay(
        paymentMethod: PaymentMethod,
        price: Price2,
        activity: ArgsHolder
    ): GooglePayResult {
        return runCatching {
            logContext.i("Starting the process for paying with GooglePay...")
            // Markets are read in LOCAL mode; a failed Result and an absent current market both
            // return GooglePayUnavailable with the same log message.
            val markets = getMarkets(RemoteLocalMode.LOCAL).getOrNull() ?: run {
                logContext.e("Impossible to fetch current market")
                return GooglePayUnavailable
            }
            val currentMarket = markets.find(Market::isCurrent) ?: run {
                logContext.e("Impossible to fetch current market")
                return GooglePayUnavailable
            }
            // A null configuration or a null conversion result means no request can be built.
            val cardPaymentMethod = paymentMethod.configuration?.toGooglePayPaymentMethod(logContext) ?: run {
                logContext.e("Impossible to build the payment method request")
                return GooglePayUnavailable
            }
            val paymentsClient = buildWalletClient.createPaymentsClient()

            if (isGooglePayAvailable.isReadyToPay(paymentMethod)) {
                logContext.i("The user is ready to pay using GooglePay, displaying the modal...")

                val paymentDataRequestJson = createLoadPaymentDataRequest(cardPaymentMethod, price, currentMarket).toString()
                val paymentDataRequest = PaymentDataRequest.fromJson(paymentDataRequestJson)
                // loadPaymentData runs asynchronously; the listener forwards the finished task to
                // the ArgsHolder while this method returns GooglePayModalDisplayed at once.
                paymentsClient.loadPaymentData(paymentDataRequest)
                    .addOnCompleteListener { task -> activity.onTaskCompleted(task) }
                GooglePayModalDisplayed
            } else {
                logContext.i("The user wasn't ready to pay using GooglePay")
                GooglePayUnavailable
            }
        }.getOrElse { t ->
            logContext.e("An error happened during the process of paying with GooglePay", t)
            // An exception thrown above, for instance by PaymentDataRequest.fromJson or the
            // readiness check, is logged and mapped to GooglePayUnavailable instead of
            // propagating.
            GooglePayUnavailable
        }
    }
}
