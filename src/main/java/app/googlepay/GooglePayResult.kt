package app.googlepay

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.PaymentData

/**
 * What the Google Pay sheet returned: its status and, when the user paid, the wallet's payment
 * data (null otherwise).
 */
data class GooglePayResult(
    val status: Status,
    val walletRequest: PaymentData?,
)
