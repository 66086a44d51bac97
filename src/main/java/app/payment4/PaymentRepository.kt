/*
 * Adapts a PaymentApiClient to the AdyenRepository interface. Each call is forwarded to one client
 * method, and the success value of the returned Result is converted into a parcel2 or cart model
 * with the app.cart.util mappers. Failures pass through Result.map untouched, so callers see the
 * client's own exception. The exception is checkCoupon, where HTTP errors are rewritten by
 * mapCouponError. The only state is the paymentMethods list: getPaymentMethods fills it on a
 * successful fetch and returns it on later calls that set skipCache, and no other method reads or
 * writes it.
 */
package app.payment4

import app.cart.util.mapCouponError
import app.cart.util.toConfirmCardBody
import app.cart.util.toPaymentConfirmation
import app.cart.util.toCouponDomain
import app.cart.util.toLoanSimulation
import app.cart.util.toNextAction
import app.cart.util.toPaymentAuthorised
import app.cart.util.toPaymentCreated
import app.cart.util.toPaymentMethods
import app.cart.util.toPaymentResult
import app.parcel2.LoanSimulation as LoanSimulation2
import app.parcel2.ModelBase
import app.parcel2.PaymentCardCoBrand
import app.parcel2.PaymentConfirmation
import app.parcel2.PaymentMethod as PaymentMethod2
import app.parcel2.PaymentReference as PaymentCreated2
import app.parcel2.PaymentResult as NextAction
import cart.PaymentAuthorisation
import app.parcel2.PaymentEncryptedCard
import app.payment5.CreatePaymentParams
import app.payment5.toApiRequest
import app.payment7.PaymentApiClient
import app.parcel2.PaymentOutcome as PaymentResult
import com.jalnerio.data.apis.payment.model.request.ApiConfirmHppCardBody
import com.jalnerio.data.models.common.error.network.HttpException
import org.json.JSONObject

class PaymentRepository(
    private val paymentDataSource: PaymentApiClient,
) : AdyenRepository {
    // Payment methods from the last successful fetch, returned instead of a new request when skipCache is set
    var paymentMethods: List<PaymentMethod2> = emptyList()

    /**
     * Result.map runs toPaymentAuthorised only on success; an exception thrown by the mapper
     * itself is not caught and escapes the suspend call.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("authorise")
    override suspend fun authorise(
        paymentId: String,
        type: String,
        populatedFields: JSONObject,
    ): Result<PaymentAuthorisation> =
        paymentDataSource
            .authorisePayment(paymentId, type, populatedFields)
            .map { it.toPaymentAuthorised() }

    /**
     * The coupon code is passed to toCouponDomain along with the response, and the success type is
     * nullable, so a successful lookup may still yield null.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("checkCoupon")
    override suspend fun checkCoupon(couponCode: String): Result<ModelBase?> =
        paymentDataSource
            .checkCoupon(couponCode)
            .map { toCouponDomain(it, couponCode) }
            .let { result ->
                // HTTP failures are turned into a coupon-specific result
                val httpException = result.exceptionOrNull() as? HttpException
                // Successes, and failures whose cause is not an HttpException or a subclass of it,
                // are returned as they are.
                if (httpException != null) mapCouponError(httpException) else result
            }

    /**
     * A null encryptedCard sends a null body to confirmCardPayment rather than skipping the call.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("confirmCard")
    override suspend fun confirmCard(
        paymentId: String,
        encryptedCard: PaymentEncryptedCard?,
    ): Result<PaymentConfirmation> =
        paymentDataSource.confirmCardPayment(paymentId, encryptedCard?.toConfirmCardBody()).map { toPaymentConfirmation(it) }

    /**
     * Only remoteId goes into the request body; paymentId is passed to the client separately.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("confirmHppCard")
    override suspend fun confirmHppCard(
        paymentId: String,
        remoteId: String,
    ): Result<PaymentConfirmation> =
        paymentDataSource.confirmHppPayment(paymentId, ApiConfirmHppCardBody(remoteId)).map { toPaymentConfirmation(it) }

    /**
     * The params are converted to the API request shape before sending.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createPayment")
    override suspend fun createPayment(
        data: CreatePaymentParams,
    ): Result<PaymentCreated2> =
        paymentDataSource.createPayment(data.toApiRequest()).map { it.toPaymentCreated() }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getCardBrands")
    override suspend fun getCardBrands(
        bmCode: String,
        currency: String,
        brands: List<String>,
    ): Result<List<PaymentCardCoBrand>> =
        paymentDataSource
            .getCoBrandingDetails(bmCode, currency, brands)
            .map {
                // Each brand keeps only its type, and the response's order and any duplicates are
                // kept.
                it.brands.map { PaymentCardCoBrand(it.type) }
            }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("simulateLoan")
    override suspend fun simulateLoan(
        lowestPriceId: Int,
        listingId: String,
        grossAmount: Float,
    ): Result<LoanSimulation2> =
        paymentDataSource.getLoanSimulation(lowestPriceId, listingId, grossAmount).map { it.toLoanSimulation() }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getNextAction")
    override suspend fun getNextAction(paymentId: String): Result<NextAction?> =
        paymentDataSource
            .getNextAction(paymentId)
            .map { it.toNextAction() }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getPaymentMethods")
    override suspend fun getPaymentMethods(
        countryCode: String,
        amount: Float,
        currency: String,
        amex: Boolean,
        skipCache: Boolean,
    ): Result<List<PaymentMethod2>> {
        // Returns the cached list without a request and ignores every other argument; before any
        // successful fetch this is an empty list.
        if (skipCache)
            return Result.success(paymentMethods)

        return paymentDataSource.getPaymentMethods(countryCode, amount, currency, amex).map {
            // Each API entry can map to several methods, which flatten joins in order; the cache
            // is replaced only on success, so a failed fetch leaves the earlier list in place.
            paymentMethods = it.map { payment -> payment.toPaymentMethods() }.flatten()
            paymentMethods
        }
    }

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getPaymentResult")
    override suspend fun getPaymentResult(paymentId: String): Result<PaymentResult> =
        paymentDataSource.getPaymentResult(paymentId).map { toPaymentResult(it) }

    /**
     * The client's Result is returned as is, since a Unit success has nothing to map.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submit3dsData")
    override suspend fun submit3dsData(
        paymentId: String,
        formData: LinkedHashMap<String, String>,
        md: String,
    ): Result<Unit> =
        paymentDataSource.sync3ds(paymentId, formData, md)

    /**
     * The returned result comes straight from the data source without being mapped.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitHppData")
    override suspend fun submitHppData(formData: LinkedHashMap<String, String>): Result<Unit> =
        paymentDataSource.syncHpp(formData)

    /**
     * Same as submit3dsData but without an md value; the LinkedHashMap keeps formData in insertion
     * order.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitPaypalData")
    override suspend fun submitPaypalData(
        paymentId: String,
        formData: LinkedHashMap<String, String>,
    ): Result<Unit> =
        paymentDataSource.syncPaypal(paymentId, formData)
}
