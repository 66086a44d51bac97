// Stand-in for com.google.android.gms.wallet.AutoResolveHelper (play-services-wallet, not served):
// only the result code the callers compare against (RESULT_ERROR = 1, as in the SDK).
package com.google.android.gms.wallet

object AutoResolveHelper {
    const val RESULT_ERROR: Int = 1
}
