// Stand-in for com.google.android.gms.wallet.PaymentDataRequest (play-services-wallet, not served):
// the Google Pay sheet request, built from its JSON text. Only the members the callers use.
package com.google.android.gms.wallet

class PaymentDataRequest private constructor(private val json: String) {
    fun toJson(): String = json

    companion object {
        @JvmStatic
        fun fromJson(json: String): PaymentDataRequest = PaymentDataRequest(json)
    }
}
