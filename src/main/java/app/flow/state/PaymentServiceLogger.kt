package app.flow.state

import app.logging5.PaymentLogger
import app.parcel2.PaymentId
import app.parcel2.PspCode
import logs.i

/** The payment logger of [owner] (a payment service class): its lines carry the class name as "service". */
internal fun provideLogger(owner: Class<*>): PaymentServiceLogger = PaymentServiceLogger(owner.simpleName)

/**
 * Payment logger used by the confirmation services: one line per step, the payment id attached as
 * "transaction.id" and extra [details] (when given) as "details". The step helpers' texts are lost
 * (the callers name only the step); the wording here is ours.
 */
internal class PaymentServiceLogger(service: String, private val psp: PspCode? = null) : PaymentLogger() {

    init {
        attributes["service"] = service
    }

    override fun getPspType(): PspCode? = psp

    fun logRequest(paymentId: PaymentId) = i("Confirming the payment") { paymentId.value }

    fun logSuccess(paymentId: PaymentId) = i("The payment was confirmed") { paymentId.value }

    fun logFailure(paymentId: PaymentId) =
        warn("The payment was not confirmed", null) { it.putAttribute(paymentId.value, "transaction.id") }

    fun logError(paymentId: PaymentId, exception: Throwable) =
        error("An error happened while confirming the payment", exception) { it.putAttribute(paymentId.value, "transaction.id") }

    fun logMessage(message: String, details: (() -> Any?)? = null) =
        info(message, null) { params -> details?.invoke()?.let { params.putAttribute(it, "details") } }

    fun warning(message: String) = warn(message, null) { }

    fun logError(message: String, throwable: Throwable?, details: (() -> Any?)? = null) =
        error(message, throwable) { params -> details?.invoke()?.let { params.putAttribute(it, "details") } }
}
