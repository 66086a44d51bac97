package payment.card

import cards.CardScheme

/**
 * Pairs a primary scheme with a co-scheme on the same card.
 */
data class SupportedScheme(
    val scheme: CardScheme,
    val coScheme: CardScheme,
) : SchemeSupport()
