/*
 * Tokenizes a card through the SDK's card API inside retryCatching(3), then maps the tokenization
 * result to an encrypted card or null.
 */
package app.flow.continuation

import app.common2.PaymentErrorMapper
import app.payment2.PaymentRequestData
import config3.ProcessOutInstance
import requests.CardTokenRequest
import retry.retryCatching

class CardEncryptor(
    val logger: PaymentRequestData,
) : CardEncryptionService {
    override suspend fun encrypt(
        processOutSdk: ProcessOutInstance,
        request: CardTokenRequest,
    ): app.card.encryption.EncryptedCard? = retryCatching(3) {
        logger.log(message = "Encryption of credit card started...")
        val tokenizationResult = processOutSdk.cardApi.tokenize(request)
        // A failed tokenization maps to null, and getOrNull also turns a thrown error into null,
        // so callers see null for every kind of failure.
        PaymentErrorMapper.mapResult(
            tokenizationResult,
            logger,
            { encryptedCard -> encryptedCard },
            { null },
        )
    }.getOrNull()
}
