package payment.card

import cards.CardScheme

/**
 * The preferred scheme is null when no scheme has been chosen.
 */
data class CreditCard(
    val ownerName: CharSequence,
    val number: CharSequence,
    val cvc: CharSequence,
    val date: ExpiryDate,
    val preferredScheme: CardScheme?,
)
