// Stand-in for com.adyen.checkout.cse.CardEncrypter of the Adyen Android SDK (not served here).
// Card encryption is not available in this build: every call fails, no value is made up.
package com.adyen.checkout.cse

object CardEncrypter {
    fun encryptBin(bin: String, publicKey: String): String =
        throw IllegalStateException("Adyen card encryption is not available in this build")
}
