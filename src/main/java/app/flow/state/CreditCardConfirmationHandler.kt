/*
 * Confirms a card payment through the repository and maps the outcome to a StateBaseB. A
 * CreditCard confirms with a null encrypted card, a CreditCardWithEncryptedData sends its
 * encrypted card along, and any other CheckoutNavigator throws. A confirmation whose isSuccess is
 * false, or a failed call, becomes Failure; only a successful confirmation becomes Success,
 * carrying its next action.
 */
package app.flow.state

import checkout.CheckoutNavigator
import com.jalnerio.data.models.payment.PaymentProblemDetail
import app.logging5.PaymentLogger
import logs.i
import paymentlogs.logPaymentFailure
import app.parcel2.PaymentConfirmation
import app.parcel2.PspCode
import app.payment4.AdyenRepository

class CreditCardConfirmationHandler(
    private val repository: AdyenRepository,
    private val psp: PspCode
) : AddressFormContract {
    private val logContext: PaymentLogger by lazy {
        provideLogContext(
            service = this::class.java.simpleName,
            psp = psp.value
        )
    }

    override suspend fun syncCreditCard(data: CheckoutNavigator): StateBaseB {
        // apply makes logContext the receiver, so i and logPaymentFailure below log through it
        // with this service's name and psp.
        logContext.apply {
            // The else branch throws IllegalArgumentException out of syncCreditCard instead of
            // returning a Failure.
            val result: Result<PaymentConfirmation> = when (data) {
                is CreditCard -> {
                    i("Syncing credit card confirmation...") { data.paymentId.value }
                    repository.confirmCard(
                        paymentId = data.paymentId.value,
                        encryptedCard = null
                    )
                }
                is CreditCardWithEncryptedData -> {
                    i("Syncing credit card confirmation and sending credit card encrypted data...") {
                        data.paymentId.value
                    }
                    repository.confirmCard(
                        paymentId = data.paymentId.value,
                        encryptedCard = data.paymentEncryptedCard
                    )
                }
                else -> throw IllegalArgumentException("Unknown card confirmation: $data")
            }

            // In onFailure, a throwable that is not a PaymentProblemDetail is logged and wrapped
            // as a Failure with a null exception.
            return result.fold(onSuccess = {
                if(it.isSuccess) {
                    i("Syncing credit card confirmation succeeded") { data.paymentId.value }
                    Success(nextAction = it.nextAction)
                } else {
                    i("Syncing credit card confirmation failed") { data.paymentId.value }
                    // A confirmation with isSuccess false brings no problem detail, so the Failure
                    // carries null.
                    Failure(exception = null)
                }
            }, onFailure = { throwable ->
                logPaymentFailure(
                    "Syncing credit card confirmation failed",
                    throwable as? PaymentProblemDetail,
                    data.paymentId
                )
                Failure(exception = throwable as? PaymentProblemDetail)
            })
        }
    }
}
