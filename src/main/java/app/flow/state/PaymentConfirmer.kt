/*
 * Confirms an HPP card payment through the repository, wrapping the call in navigateToStatus and
 * reducing its Result to a ConfirmationResult.
 */
package app.flow.state

import app.parcel2.PaymentId
import app.parcel2.PspCode
import app.payment4.AdyenRepository
import com.jalnerio.data.models.payment.PaymentProblemDetail

class PaymentConfirmer(
    private val repository: AdyenRepository,
    private val psp: PspCode,
) : ConfirmHppPayment {

    private val logger by lazy { provideLogger(javaClass) }

    override suspend fun confirmPayment(paymentId: PaymentId, redirectResult: String): ConfirmationResult {
        logger.logRequest(paymentId)
        val result = navigateToStatus {
            repository.confirmHppCard(paymentId.value, redirectResult)
        }
        // A completed call whose isSuccess is false gives a failure without detail. A thrown error
        // keeps its detail only when it is a PaymentProblemDetail; other exceptions yield a null
        // detail.
        return when (val e = result.exceptionOrNull()) {
            null -> {
                val paymentResult = result.getOrThrow()
                if (paymentResult.isSuccess) {
                    logger.logSuccess(paymentId)
                    ConfirmationSuccess(nextAction = paymentResult.nextAction)
                } else {
                    logger.logFailure(paymentId)
                    ConfirmationFailure()
                }
            }
            else -> {
                logger.logError(paymentId, exception = e)
                ConfirmationFailure(e as? PaymentProblemDetail)
            }
        }
    }
}
