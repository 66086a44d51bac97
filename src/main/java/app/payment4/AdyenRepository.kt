package app.payment4

import app.parcel2.LoanSimulation
import app.parcel2.PaymentCardCoBrand
import cart.PaymentAuthorisation
import app.parcel2.PaymentConfirmation
import app.parcel2.PaymentEncryptedCard
import app.parcel2.PaymentMethod
import app.payment5.CreatePaymentParams
import org.json.JSONObject

/**
 * Payments through the payment service provider: payment methods, payment creation and
 * authorisation, card confirmation, redirect (3DS, HPP, PayPal) data and payment results.
 * Every call answers with a Result; a failure carries the error (often a PaymentProblemDetail).
 *
 * Calls whose domain answer has no type of its own here answer Result<Any?>; the implementation
 * ([PaymentRepository]) narrows them.
 */
interface AdyenRepository {
    suspend fun authorise(paymentId: String, type: String, populatedFields: JSONObject): Result<PaymentAuthorisation>

    suspend fun checkCoupon(couponCode: String): Result<Any?>

    suspend fun confirmCard(paymentId: String, encryptedCard: PaymentEncryptedCard?): Result<PaymentConfirmation>

    suspend fun confirmHppCard(paymentId: String, remoteId: String): Result<PaymentConfirmation>

    suspend fun createPayment(data: CreatePaymentParams): Result<Any?>

    suspend fun getCardBrands(bmCode: String, currency: String, brands: List<String>): Result<List<PaymentCardCoBrand>>

    suspend fun simulateLoan(lowestPriceId: Int, listingId: String, grossAmount: Float): Result<LoanSimulation>

    suspend fun getNextAction(paymentId: String): Result<Any?>

    suspend fun getPaymentMethods(
        countryCode: String,
        amount: Float,
        currency: String,
        amex: Boolean,
        skipCache: Boolean,
    ): Result<List<PaymentMethod>>

    suspend fun getPaymentResult(paymentId: String): Result<Any?>

    suspend fun submit3dsData(paymentId: String, formData: LinkedHashMap<String, String>, md: String): Result<Unit>

    suspend fun submitHppData(formData: LinkedHashMap<String, String>): Result<Unit>

    suspend fun submitPaypalData(paymentId: String, formData: LinkedHashMap<String, String>): Result<Unit>
}
