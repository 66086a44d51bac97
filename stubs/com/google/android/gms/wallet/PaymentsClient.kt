// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, not served): the
// client of the Google Pay payment service. Google Pay is not available in this build, so
// isReadyToPay answers false and the payment sheet request fails. Only the members the callers use.
package com.google.android.gms.wallet

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class PaymentsClient internal constructor(val environment: Int) {
    /** Whether the user can pay with Google Pay: never, here. */
    fun isReadyToPay(request: IsReadyToPayRequest): Task<Boolean> = Tasks.forResult(false)

    /** Opens the Google Pay sheet: fails, as the payment service is not available. */
    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> =
        Tasks.forException(UnsupportedOperationException("Google Pay is not available"))
}
