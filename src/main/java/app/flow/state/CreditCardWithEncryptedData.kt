/*
 * Checkout step for confirming a card payment while also sending the encrypted card data.
 */
package app.flow.state

import checkout.CheckoutNavigator
import app.parcel2.PaymentEncryptedCard
import app.parcel2.PaymentId

data class CreditCardWithEncryptedData(
    override val paymentId: PaymentId,
    val paymentEncryptedCard: PaymentEncryptedCard
) : CheckoutNavigator()
