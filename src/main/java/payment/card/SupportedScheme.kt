/*
 * Outcome pairing a supported card scheme with its co-scheme.
 */
package payment.card

import app.parcel2.ErrorResultModel as CardScheme

data class SupportedScheme(
    val scheme: CardScheme,
    val coScheme: CardScheme,
) : CoBrandOutcome()
