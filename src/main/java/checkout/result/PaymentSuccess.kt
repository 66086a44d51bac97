/*
 * Wraps a successful payment result and returns it as its source.
 */
package checkout.result

import app.parcel2.ParcelableTitled
import app.parcel2.PaymentSuccess

public data class Success(
    public val paymentResult: PaymentSuccess
) : RequestSource() {
	public override fun getSource(): ParcelableTitled = paymentResult
}
