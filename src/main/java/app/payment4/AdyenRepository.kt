/*
 * Declares the suspend calls the app makes to the payment service provider. Seven of its thirteen
 * calls are keyed by a paymentId string, while the coupon, card brand, loan, payment method list
 * and HPP submit calls are not.
 */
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
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("authorise")
    suspend fun authorise(paymentId: String, type: String, populatedFields: JSONObject): Result<PaymentAuthorisation>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("checkCoupon")
    suspend fun checkCoupon(couponCode: String): Result<Any?>

    /**
     * encryptedCard is nullable, so a confirmation can be asked for without card data;
     * confirmHppCard below takes a remoteId string instead.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("confirmCard")
    suspend fun confirmCard(paymentId: String, encryptedCard: PaymentEncryptedCard?): Result<PaymentConfirmation>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("confirmHppCard")
    suspend fun confirmHppCard(paymentId: String, remoteId: String): Result<PaymentConfirmation>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("createPayment")
    suspend fun createPayment(data: CreatePaymentParams): Result<Any?>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getCardBrands")
    suspend fun getCardBrands(bmCode: String, currency: String, brands: List<String>): Result<List<PaymentCardCoBrand>>

    /**
     * Amounts here and in getPaymentMethods are Float, which holds decimal amounts only
     * approximately (0.1 is not exact).
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("simulateLoan")
    suspend fun simulateLoan(lowestPriceId: Int, listingId: String, grossAmount: Float): Result<LoanSimulation>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getNextAction")
    suspend fun getNextAction(paymentId: String): Result<Any?>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getPaymentMethods")
    suspend fun getPaymentMethods(
        countryCode: String,
        amount: Float,
        currency: String,
        amex: Boolean,
        skipCache: Boolean,
    ): Result<List<PaymentMethod>>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getPaymentResult")
    suspend fun getPaymentResult(paymentId: String): Result<Any?>

    /**
     * formData is a LinkedHashMap, so the submitted fields keep their insertion order; this submit
     * and the HPP and PayPal submits below answer Result<Unit>, with no body to read.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submit3dsData")
    suspend fun submit3dsData(paymentId: String, formData: LinkedHashMap<String, String>, md: String): Result<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitHppData")
    suspend fun submitHppData(formData: LinkedHashMap<String, String>): Result<Unit>

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("submitPaypalData")
    suspend fun submitPaypalData(paymentId: String, formData: LinkedHashMap<String, String>): Result<Unit>
}
