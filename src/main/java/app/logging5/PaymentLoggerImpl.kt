package app.logging5

import app.parcel2.PspCode

/**
 * The payment logger of one payment attempt: its lines carry [pspCode] as the transaction's PSP
 * (PaymentLogger.transactionParameters). PaymentResultFetcher builds one per result fetch.
 */
class PaymentLoggerImpl(private val pspCode: PspCode?) : PaymentLogger() {
    override fun getPspType(): PspCode? = pspCode
}
