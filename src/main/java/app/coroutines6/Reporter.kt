package app.coroutines6

import payment.card.CoBrandOutcome

/**
 * Tells whether a card (by the first digits of its number) can offer a co-badged scheme choice.
 */
interface Reporter {
    suspend fun fetchCoBrand(cardNumberBin: String, brandCodes: List<String>, isLive: Boolean): CoBrandOutcome
}
