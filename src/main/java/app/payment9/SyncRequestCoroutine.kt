package app.payment9

import android.net.Uri
import app.parcel2.ErrorResultModel
import app.parcel2.ParcelableBase
import app.parcel2.PaypalMethod

/**
 * Submits the redirect query parameters through the call matching the payment method kind: a card
 * scheme syncs its 3DS data, PayPal its PayPal data, any other method the HPP data.
 */
class SyncRequestCoroutine(
    private val paymentMethod: ParcelableBase,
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
                syncer.repository.submit3dsData(
                    paymentMethodCode,
                    fields,
                    requireNotNull(returnUrl),
                )
            }
            PaypalMethod -> {
                val fields = redirectUri.extractQueryParams()
                syncer.repository.submitPaypalData(
                    paymentMethodCode,
                    fields,
                )
            }
            else -> syncer.repository.submitHppData(redirectUri.extractQueryParams())
        }

        return result
    }
}
