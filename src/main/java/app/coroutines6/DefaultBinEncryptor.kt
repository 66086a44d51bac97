package app.coroutines6

import app.config12.AdyenConfiguration

/**
 * Holds the Adyen configuration used when encrypting a card BIN.
 */
class DefaultBinEncryptor(
    private val configuration: AdyenConfiguration
) : Listener
