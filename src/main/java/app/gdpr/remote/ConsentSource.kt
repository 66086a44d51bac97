package app.gdpr.remote

import buyback4.ConsentResult

/**
 * Sends the seller's answer (accepted or refused) to a buyback counter offer.
 */
interface ConsentSource {
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("fetchConsent")
    suspend fun fetchConsent(thirdParty: String, answer: ConsentResult): Result<Unit>
}
