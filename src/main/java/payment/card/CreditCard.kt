/*
 * Card details as CharSequence fields plus an optional, nullable preferred scheme.
 */
package payment.card

import app.parcel2.ErrorResultModel as CardScheme

data class CreditCard(
    val ownerName: CharSequence,
    val number: CharSequence,
    val cvc: CharSequence,
    val date: Amount,
    val preferredScheme: CardScheme?,
)
