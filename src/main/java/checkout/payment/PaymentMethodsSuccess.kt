/*
 * Success state holding the fetched payment methods; toString prints them under the name Success.
 */
package checkout.payment

import app.parcel2.PaymentMethod

data class PaymentMethodsSuccess(val paymentMethods: List<PaymentMethod>) : BaseState() {

    override fun toString(): String = "Success(paymentMethods=$paymentMethods)"
}
