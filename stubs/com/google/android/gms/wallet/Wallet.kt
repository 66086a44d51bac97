// Stand-in for com.google.android.gms.wallet.Wallet (play-services-wallet, not served), the entry
// point of the Google Pay payment service: only the members the callers use. The client it gives
// is the stand-in PaymentsClient, which reports Google Pay as unavailable.
package com.google.android.gms.wallet

import android.content.Context

object Wallet {
    /** The client of the Google Pay service for [context], in the options' environment. */
    @JvmStatic
    fun getPaymentsClient(context: Context, options: WalletOptions): PaymentsClient = PaymentsClient(options.environment)

    /** Options of the payments client: the wallet environment (1 production, 3 test). */
    class WalletOptions private constructor(val environment: Int) {
        class Builder {
            private var environment: Int = 3

            fun setEnvironment(environment: Int): Builder = apply { this.environment = environment }

            fun build(): WalletOptions = WalletOptions(environment)
        }
    }
}
