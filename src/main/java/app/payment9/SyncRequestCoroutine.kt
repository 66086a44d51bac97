package app.payment9

import android.net.Uri
import app.parcel2.ErrorResultModel
import app.parcel2.OneState
import app.parcel2.PaymentMethodKind

/**
 * Submits the redirect query parameters through the call matching the payment method kind.
 */
class SyncRequestCoroutine(
    private val paymentMethod: PaymentMethodKind,
    private val syncer: PaymentSyncer,
    private val paymentMethodCode: String,
    private val redirectUri: Uri,
    private val returnUrl: String?,
) {

    /**
     * Any failure comes back in the returned Result rather than being thrown.
     */
    suspend operator fun invoke(): Result<Any?> {
        val result = when (paymentMethod) {
            is ErrorResultModel -> {
                val fields = redirectUri.extractQueryParams()
                syncer.repository.submitForm(
                    paymentMethodCode = paymentMethodCode,
                    paymentData = fields,
                    returnUrl = requireNotNull(returnUrl),
                )
            }
            is OneState -> {
                val fields = redirectUri.extractQueryParams()
                syncer.repository.submitRedirectForm(
                    paymentMethodCode = paymentMethodCode,
                    paymentData = fields,
                )
            }
            else -> syncer.repository.submitFormData(paymentData = redirectUri.extractQueryParams())
        }

        return result
    }
}
