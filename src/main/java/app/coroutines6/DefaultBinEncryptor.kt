package app.coroutines6

import app.config12.AdyenConfiguration
import com.adyen.checkout.cse.CardEncrypter

/**
 * Holds the Adyen configuration used when encrypting a card BIN.
 */
class DefaultBinEncryptor(
    private val configuration: AdyenConfiguration
) : Listener {
    /** The BIN encrypted with the Adyen key of the configuration. */
    override fun encrypt(bin: String): String = CardEncrypter.encryptBin(bin, configuration.clientKey)
}
