/*
 * Holds a card's holder name and encrypted fields, with an optional brand.
 */
package app.parcel2

data class PaymentEncryptedCard(
    val brand: String?,
    val holderName: String,
    val encryptedCardNumber: String,
    val encryptedExpiryMonth: String,
    val encryptedExpiryYear: String,
    val encryptedSecurityCode: String
)
