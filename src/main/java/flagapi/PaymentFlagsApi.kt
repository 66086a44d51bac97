/*
 * Declares the payment flag, read as one suspending boolean check.
 */
package flagapi

/**
 * Payment flags.
 */
interface PaymentFlagsApi {
    suspend fun isPaymentChromeCustomTabsEnabled(): Boolean
}
