package app.flow.state

/**
 * Outcome of starting a Google Pay payment (GooglePayPaymentStarter): the sheet was shown, or
 * Google Pay cannot be used.
 */
sealed class GooglePayResult

/** The Google Pay sheet was requested; its result arrives later through the ArgsHolder. */
object GooglePayModalDisplayed : GooglePayResult()

/** Google Pay cannot be offered (no market, no usable configuration, or not ready to pay). */
object GooglePayUnavailable : GooglePayResult()
