/*
 * Looks up a payment result by the payment id's value and unwraps the repository's Result, so a
 * failure is thrown instead of returned.
 */
package checkout.result

import app.parcel2.BmCode
import app.parcel2.ParcelableTitled
import app.parcel2.PaymentId
import app.parcel2.PspCode
import app.payment4.PaymentRepository

/**
 * Fetches a payment result through the [PaymentRepository].
 */
public class PaymentResultFetcher(public val repository: PaymentRepository) {

	suspend fun fetchPaymentResult(paymentId: PaymentId, bmCode: BmCode, pspCode: PspCode): ParcelableTitled {
		val fetch: suspend () -> Result<ParcelableTitled> = {
			repository.getPaymentResult(paymentId.value)
		}
		return fetch().getOrThrow()
	}

}
