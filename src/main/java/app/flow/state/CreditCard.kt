/*
 * Checkout step for confirming a card payment without sending any encrypted card data.
 */
package app.flow.state

import checkout.CheckoutNavigator
import app.parcel2.PaymentId

data class CreditCard(override val paymentId: PaymentId) : CheckoutNavigator()
