package checkout

import app.parcel2.PaymentId

/**
 * A card payment to confirm: the card alone (CreditCard) or with its encrypted data
 * (CreditCardWithEncryptedData).
 */
abstract class CheckoutNavigator {
    abstract val paymentId: PaymentId
}
