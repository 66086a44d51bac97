package payment.card

/**
 * Result of looking up a card's co-branding: [SupportedScheme] with both schemes, or [CoBrandNone].
 */
abstract class CoBrandOutcome
