/*
 * Runs a payment sync request and reduces its Result to a SyncOutcome, logging the start, success
 * or failure against the payment method code. Failures never propagate. Network IOExceptions are
 * logged at info level, other exceptions at error level with the throwable, and both return
 * Failure. The query-parameter helper builds the field maps that the request passes to the
 * repository.
 */
package app.payment9

import android.net.Uri
import app.logging.util.info
import app.logging3.ThrowableLogAction
import app.logging5.PaymentLogger
import app.logging7.ErrorLogAction
import app.parcel2.BmCode
import app.payment4.PaymentRepository
import java.io.IOException
import java.util.LinkedHashMap

// Keeps only the query parameters that have a value.
internal fun Uri.extractQueryParams(): LinkedHashMap<String, String> {
    // Insertion order follows queryParameterNames, and a repeated key keeps the first value
    // getQueryParameter returns. Keys whose lookup yields null are dropped.
    val map = LinkedHashMap<String, String>()
    for (key in queryParameterNames) {
        val value = getQueryParameter(key)
        if (value != null) {
            map[key] = value
        }
    }
    return map
}

class PaymentSyncer(
    val repository: PaymentRepository,
    private val logger: PaymentLogger,
) : PspProfileApi {

    suspend fun syncPayment(
        paymentMethodCode: BmCode,
        request: app.payment9.SyncRequestCoroutine
    ): SyncOutcome {
        logger.info("Syncing payment transaction for payment method: $paymentMethodCode")
        val result = request()
        return if (result.isSuccess) {
            logger.info("Payment sync succeed for payment method: $paymentMethodCode")
            SyncOutcome.Success
        } else {
            // The fallback only keeps exception non-null, since a failed Result already holds its
            // exception.
            val exception = result.exceptionOrNull() ?: KotlinNullPointerException()
            if (exception is IOException) {
                logger.info(
                    message = "Payment sync failed (network error) for payment method: $paymentMethodCode",
                    parametersBuilder = ErrorLogAction(exception, 1),
                )
            } else {
                logger.error(
                    "Payment sync failed for payment method: $paymentMethodCode",
                    exception,
                    ThrowableLogAction(6, exception),
                )
            }
            SyncOutcome.Failure
        }
    }
}
