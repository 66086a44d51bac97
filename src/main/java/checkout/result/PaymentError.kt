/*
 * Pairs a failed payment result with a list of payment methods and returns the failure as its
 * source.
 */
package checkout.result

import app.parcel2.ParcelableTitled
import app.parcel2.PaymentError
import app.parcel2.PaymentMethodResult

public data class Error(
    public val paymentResult: PaymentError,
    public val availablePaymentMethods: List<PaymentMethodResult>
) : RequestSource() {
	public override fun getSource(): ParcelableTitled = paymentResult
}
