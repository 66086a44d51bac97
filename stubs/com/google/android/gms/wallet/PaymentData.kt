// Stand-in for com.google.android.gms.wallet.PaymentData (play-services-wallet, not served): the
// payment data the Google Pay sheet returns, as its JSON text. Only the members the callers use.
package com.google.android.gms.wallet

class PaymentData(private val json: String) {
    fun toJson(): String = json
}
