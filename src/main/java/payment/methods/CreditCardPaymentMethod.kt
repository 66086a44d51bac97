/*
 * Describes a card payment option whose FlowNavigation calls go to an object fetched from the
 * global Koin container during construction, given CreditCardListParams built from its four
 * fields.
 */
package payment.methods

import app.navigation3.CreditCardListParams
import app.navigation3.FlowNavigation
import app.parcel2.PaymentMethod
import app.parcel2.PaymentRequest
import app.parcel2.PspCode
import app.parcel2.Valid
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class CreditCardPaymentMethod(
    private val creditCards: List<PaymentMethod>,
    private val request: PaymentRequest,
    private val coupon: Valid?,
    private val psp: PspCode
) : PaymentMethodBase(), FlowNavigation by GlobalContext.get().get(
    parameters = { parametersOf(CreditCardListParams(creditCards, request, coupon, psp)) }

) {
    // Prints the label CreditCard rather than the class name; equality still uses only the four
    // fields, not the delegate.
    override fun toString() = "CreditCard(creditCards=$creditCards, request=$request, coupon=$coupon, psp=$psp)"
}
